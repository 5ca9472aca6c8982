/*
 * Pairs a host port number with a UUID as a value type that rd protocols can carry. The companion
 * marshaller writes the int and then the GUID, and reads them back in that order. Equality,
 * hashing and pretty printing all use both fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readGuid
import com.jetbrains.rd.framework.writeGuid
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import java.util.UUID
import kotlin.reflect.KClass

data class RdPortId (
    val hostPortNumber: Int,
    val uuid: UUID
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdPortId> {
        override val _type: KClass<RdPortId> = RdPortId::class
        /**
         * This is a getter, so each access builds a new RdId from the same constant.
         */
        override val id: RdId get() = RdId(18552110789505)
        
        /**
         * Fields must be read in the exact order write emits them; reordering either side misreads
         * the stream.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdPortId  {
            val hostPortNumber = buffer.readInt()
            val uuid = buffer.readGuid()
            return RdPortId(hostPortNumber, uuid)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdPortId)  {
            buffer.writeInt(value.hostPortNumber)
            buffer.writeGuid(value.uuid)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other.javaClass != this.javaClass) return false

        other as RdPortId

        if (hostPortNumber != other.hostPortNumber) return false
        if (uuid != other.uuid) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Combines as 31*port + uuid hash; port 8080 with a uuid hash of 5 gives 250485.
        __r = __r*31 + hostPortNumber.hashCode()
        __r = __r*31 + uuid.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdPortId (")
        // Inside the block, print and println go to the printer, so each field lands on its own
        // indented line.
        printer.indent {
            print("hostPortNumber = "); hostPortNumber.print(printer); println()
            print("uuid = "); uuid.print(printer); println()
        }
        printer.print(")")
    }
}
