/*
 * Immutable value reporting why a guest was terminated: a GuestTerminationReason plus an optional
 * message. Unlike the bindable models, it carries no RdId, so read and write handle only the enum
 * and then the nullable string, in that order. equals and hashCode compare and combine the same
 * two fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class Terminated (
    val reason: GuestTerminationReason,
    val message: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<Terminated> {
        override val _type: KClass<Terminated> = Terminated::class
        /**
         * Protocol identifier for this type; both peers must use the same value.
         */
        override val id: RdId get() = RdId(17883243995475606)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): Terminated  {
            // The enum is read before the message, matching the order in which write emits them.
            val reason = buffer.readEnum<GuestTerminationReason>()
            // A presence flag precedes the string, so a null message and an empty one stay
            // distinct after a round trip.
            val message = buffer.readNullable { buffer.readString() }
            return Terminated(reason, message)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: Terminated)  {
            buffer.writeEnum(value.reason)
            buffer.writeNullable(value.message) { buffer.writeString(it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing javaClass means only objects of exactly this class can be equal.
        if (other == null || other.javaClass != this.javaClass) return false
        
        other as Terminated
        
        if (reason != other.reason) return false
        if (message != other.message) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + reason.hashCode()
        // A null message contributes 0, so for message == null the hash is reason.hashCode() * 31;
        // a reason hash of 2 gives 62.
        __r = __r*31 + if (message != null) message.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("Terminated (")
        printer.indent {
            print("reason = "); reason.print(printer); println()
            print("message = "); message.print(printer); println()
        }
        printer.print(")")
    }
}
