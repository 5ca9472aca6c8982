/*
 * Carries a providerId string and a request string as one immutable value. Its companion
 * marshaller writes providerId and then request, and reads them back in the same order, so the two
 * methods have to change together. equals and hashCode are explicit overrides over both fields,
 * and print renders each field on its own indented line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class AuthModelRequest (
    val providerId: String,
    val request: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AuthModelRequest> {
        override val _type: KClass<AuthModelRequest> = AuthModelRequest::class
        override val id: RdId = RdId(-6335086383057267935L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AuthModelRequest {
            // providerId comes first to match write; a reordering on one side only would swap the
            // two values.
            val providerId = buffer.readString()
            val request = buffer.readString()
            return AuthModelRequest(providerId, request)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AuthModelRequest)  {
            buffer.writeString(value.providerId)
            buffer.writeString(value.request)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Exact class comparison, so null and objects of any other type are unequal.
        if (other == null || other::class != this::class) return false
        
        other as AuthModelRequest
        
        if (providerId != other.providerId) return false
        if (request != other.request) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + providerId.hashCode()
        // Field order changes the result: providerId "a" with request "b" gives 31*97+98 = 3105,
        // while "b" with "a" gives 31*98+97 = 3135.
        __r = __r*31 + request.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AuthModelRequest (")
        printer.indent {
            // Each field is printed under its own label inside the indented block, in the same
            // order as it is encoded.
            print("providerId = "); providerId.print(printer); println()
            print("request = "); request.print(printer); println()
        }
        printer.print(")")
    }
}
