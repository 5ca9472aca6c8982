/*
 * Carries the host description, an enum termination reason and an optional message as one
 * immutable value, and its companion turns that value into bytes and back for the rd protocol.
 * write emits hostInfo through HostInfo's own marshaller, then the enum, then the nullable
 * message. read consumes the fields in that same order, so any reordering or added field must
 * change both methods together.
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

data class HostTerminatedInfo (
    val hostInfo: HostInfo,
    val reason: UnattendedHostTerminationReason,
    val message: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<HostTerminatedInfo> {
        override val _type: KClass<HostTerminatedInfo> = HostTerminatedInfo::class
        /**
         * The getter builds a new RdId on each access from a fixed constant that identifies this
         * type's marshaller.
         */
        override val id: RdId get() = RdId(370261419131917996)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HostTerminatedInfo  {
            val hostInfo = HostInfo.read(ctx, buffer)
            val reason = buffer.readEnum<UnattendedHostTerminationReason>()
            // A null message round-trips as null because readNullable here pairs with
            // writeNullable in write.
            val message = buffer.readNullable { buffer.readString() }
            return HostTerminatedInfo(hostInfo, reason, message)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HostTerminatedInfo)  {
            HostInfo.write(ctx, buffer, value.hostInfo)
            buffer.writeEnum(value.reason)
            buffer.writeNullable(value.message) { buffer.writeString(it) }
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("HostTerminatedInfo (")
        printer.indent {
            print("hostInfo = "); hostInfo.print(printer); println()
            print("reason = "); reason.print(printer); println()
            print("message = "); message.print(printer); println()
        }
        printer.print(")")
    }
}
