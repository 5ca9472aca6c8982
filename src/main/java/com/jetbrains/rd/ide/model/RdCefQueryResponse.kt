/*
 * An open, printable response carrying one string, marshalled by writing and reading that string.
 * Because the class is open, its companion also acts as an abstract declaration. A subtype this
 * side does not know is read by taking the response string and skipping the subtype's extra bytes,
 * which yields a plain RdCefQueryResponse.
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

open class RdCefQueryResponse (
    val response: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdCefQueryResponse>, IAbstractDeclaration<RdCefQueryResponse> {
        override val _type: KClass<RdCefQueryResponse> = RdCefQueryResponse::class
        override val id: RdId get() = RdId(2248361072787796746)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefQueryResponse  {
            val response = buffer.readString()
            return RdCefQueryResponse(response)
        }
        
        /**
         * Only the response string is written, so a subclass instance passed here loses any fields
         * of its own.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefQueryResponse)  {
            buffer.writeString(value.response)
        }
        
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): RdCefQueryResponse  {
            val objectStartPosition = buffer.position
            val response = buffer.readString()
            // a subtype this side does not know: its own fields are skipped, the RdCefQueryResponse fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            // The result is the base class, so equals and the printed name see RdCefQueryResponse,
            // not the sender's subtype.
            return RdCefQueryResponse(response)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // An exact class match is required: a subclass instance with the same response is unequal
        // to a base instance, which keeps equality symmetric across subtypes.
        if (other == null || other::class != this::class) return false
        
        other as RdCefQueryResponse
        
        if (response != other.response) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + response.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefQueryResponse (")
        printer.indent {
            print("response = "); response.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
