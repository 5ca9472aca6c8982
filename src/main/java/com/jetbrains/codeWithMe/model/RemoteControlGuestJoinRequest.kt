/*
 * Immutable request holding one guest name, with a companion marshaller that writes and reads it
 * as a single string. Unlike the open classes nearby, it declares no reader for unknown subtypes.
 * equals, hashCode and print each look only at guestName, and these explicit overrides are used in
 * place of the ones a data class would otherwise generate.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteControlGuestJoinRequest (
    val guestName: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RemoteControlGuestJoinRequest> {
        override val _type: KClass<RemoteControlGuestJoinRequest> = RemoteControlGuestJoinRequest::class
        override val id: RdId get() = RdId(-62093260434916847)
        
        /**
         * Reads exactly what write emits, one string, so the count and order of fields must match
         * write.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlGuestJoinRequest  {
            val guestName = buffer.readString()
            return RemoteControlGuestJoinRequest(guestName)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlGuestJoinRequest)  {
            buffer.writeString(value.guestName)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // A data class is final, so this exact-class test amounts to a plain type check.
        if (other == null || other::class != this::class) return false
        
        other as RemoteControlGuestJoinRequest
        
        if (guestName != other.guestName) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With the single field this equals guestName.hashCode().
        __r = __r*31 + guestName.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RemoteControlGuestJoinRequest (")
        printer.indent {
            print("guestName = "); guestName.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
