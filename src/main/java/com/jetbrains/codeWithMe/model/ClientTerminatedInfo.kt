/*
 * Defines an immutable value that pairs a client identifier with its termination reason and lets
 * it be sent over the rd protocol and pretty-printed. The companion object serves as the
 * marshaller: write emits the string and then the enum, and read consumes them in that same order.
 * print renders a multi-line, indented form for logs.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Carries information about a terminated client.
 */
data class ClientTerminatedInfo (
    /** Identifier of the terminated client. */
    val clientId: String,
    /** Reason of the termination. */
    val reason: ClientTerminationReason
) : IPrintable {
    /**
     * Because the companion implements IMarshaller, the class name itself can be passed wherever a
     * marshaller for this type is expected.
     */
    companion object : IMarshaller<ClientTerminatedInfo> {
        override val _type: KClass<ClientTerminatedInfo> = ClientTerminatedInfo::class
        override val id: RdId get() = RdId(-8606730287622698289L)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ClientTerminatedInfo  {
            // Read order must mirror write: clientId before reason, or decoding misreads the
            // buffer.
            val clientId = buffer.readString()
            val reason = buffer.readEnum<ClientTerminationReason>()
            return ClientTerminatedInfo(clientId, reason)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ClientTerminatedInfo)  {
            buffer.writeString(value.clientId)
            buffer.writeEnum(value.reason)
        }
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("ClientTerminatedInfo (")
        // Lines inside indent print one level deeper, and each ends with println so the closing
        // parenthesis starts a fresh line.
        printer.indent {
            print("clientId = "); clientId.print(printer); println()
            print("reason = "); reason.print(printer); println()
        }
        printer.print(")")
    }
}
