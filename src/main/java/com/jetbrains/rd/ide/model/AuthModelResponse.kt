/*
 * Carries one optional string as an immutable value with its own wire marshaller. The companion
 * reads and writes it through an rd AbstractBuffer as a presence flag followed by the string.
 * equals and hashCode compare by that string, and print gives indented debug output.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class AuthModelResponse (
    val response: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AuthModelResponse> {
        override val _type: KClass<AuthModelResponse> = AuthModelResponse::class
        
        /**
         * Builds a new RdId on every access, always from the same constant.
         */
        override val id: RdId get() = RdId(6526506936082695663)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AuthModelResponse  {
            // Mirrors write: a true flag means a string follows, and a false flag yields a null
            // response.
            val response = if (buffer.readBoolean()) buffer.readString() else null
            return AuthModelResponse(response)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AuthModelResponse)  {
            // Must keep the same order as read: the flag first, then the string only when response
            // is non-null.
            buffer.writeNullable(value.response) { buffer.writeString(it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as AuthModelResponse
        
        if (response != other.response) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0 gives 0*31 + hash, so the result is just the string's hash, and a null
        // response hashes to 0, consistent with equals.
        __r = __r*31 + if (response != null) response.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AuthModelResponse (")
        printer.indent {
            print("response = "); response.print(printer); println()
        }
        printer.print(")")
    }
}
