/*
 * Open value class holding one accessToken string, with a companion that marshals it and reads
 * subtypes this side does not know. read and write each move one string, so they must stay in
 * step, and the unknown-subtype reader returns a plain AccessTokenResultModel. equals and hashCode
 * compare the string alone, and print and toString include the token's text.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class AccessTokenResultModel (
    val accessToken: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AccessTokenResultModel>, IAbstractDeclaration<AccessTokenResultModel> {
        override val _type: KClass<AccessTokenResultModel> = AccessTokenResultModel::class
        override val id: RdId get() = RdId(-5823310994997267766)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AccessTokenResultModel  {
            val accessToken = buffer.readString()
            return AccessTokenResultModel(accessToken)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AccessTokenResultModel)  {
            buffer.writeString(value.accessToken)
        }
        
        /**
         * The string's length varies, so the skip count is computed from the position after it:
         * start 10, size 40 and position 30 after the string give 10 + 40 - 30 = 20 bytes skipped.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): AccessTokenResultModel  {
            val objectStartPosition = buffer.position
            val accessToken = buffer.readString()
            // a subtype this side does not know: its own fields are skipped, the AccessTokenResultModel fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return AccessTokenResultModel(accessToken)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Classes must match exactly, so a subclass never equals the base even with the same
        // token.
        if (other == null || other::class != this::class) return false
        
        other as AccessTokenResultModel
        
        if (accessToken != other.accessToken) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With one field the result is accessToken.hashCode().
        __r = __r*31 + accessToken.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AccessTokenResultModel (")
        printer.indent {
            print("accessToken = "); accessToken.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
