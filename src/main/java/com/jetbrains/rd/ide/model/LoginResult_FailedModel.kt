/*
 * Represents a failed login outcome carrying an error message, as one LoginResultModel subtype.
 * Its companion marshaller writes and reads just that string. Because errorMessage is the only
 * field, the wire form, equality, hash and printed form all come from it alone. toString reuses
 * print through a single-line printer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LoginResult_FailedModel (
    val errorMessage: String
) : LoginResultModel()
{
    //companion
    
    companion object : IMarshaller<LoginResult_FailedModel> {
        override val _type: KClass<LoginResult_FailedModel> = LoginResult_FailedModel::class
        override val id: RdId get() = RdId(-610625330046659232L)
        
        @Suppress("UNUSED_PARAMETER")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LoginResult_FailedModel  {
            // Reads back exactly the one string that write emits; no other fields follow it.
            val errorMessage = buffer.readString()
            return LoginResult_FailedModel(errorMessage)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LoginResult_FailedModel)  {
            buffer.writeString(value.errorMessage)
        }
        
        
    }
    //methods
    override fun print(printer: PrettyPrinter)  {
        printer.println("LoginResult_FailedModel (")
        printer.indent {
            print("errorMessage = "); errorMessage.print(printer); println()
        }
        printer.print(")")
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The classes must match exactly, so this never equals another LoginResultModel subtype,
        // even one with the same text.
        if (other == null || other::class != this::class) return false
        
        other as LoginResult_FailedModel
        
        if (errorMessage != other.errorMessage) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, the result is just errorMessage.hashCode(), since 0*31 adds nothing.
        __r = __r*31 + errorMessage.hashCode()
        return __r
    }
    //pretty print
    override fun toString(): String  {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
