/*
 * Carries the user model of a successful login result and serializes it for the rd protocol as a
 * single JbaUserModel payload. The companion acts as the marshaller: read rebuilds the instance
 * from the buffer, and write hands off to the private instance write, so both directions handle
 * the one field in the same way. Equality, hashing and printing all depend only on jbaUser.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LoginResult_SuccessfulModel(
    val jbaUser: JbaUserModel
) : LoginResultModel()

{
    //companion
    
    companion object : IMarshaller<LoginResult_SuccessfulModel> {
        override val _type: KClass<LoginResult_SuccessfulModel> = LoginResult_SuccessfulModel::class
        override val id: RdId get() = RdId(3588825672868075299)
        
        @Suppress("UNUSED_VARIABLE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LoginResult_SuccessfulModel  {
            val jbaUser = JbaUserModel.read(ctx, buffer)
            return LoginResult_SuccessfulModel(jbaUser)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LoginResult_SuccessfulModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        JbaUserModel.write(ctx, buffer, jbaUser)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to this one,
        // even with the same jbaUser.
        if (other == null || other::class != this::class) return false
        
        other as LoginResult_SuccessfulModel
        
        if (jbaUser != other.jbaUser) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, this gives 0*31 + jbaUser.hashCode(), which is just the user's hash.
        __r = __r*31 + jbaUser.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LoginResult_SuccessfulModel (")
        printer.indent {
            print("jbaUser = "); jbaUser.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Writes the print output into a single-line PrettyPrinter and returns its text, so toString
     * shows the same content as print without line breaks.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
