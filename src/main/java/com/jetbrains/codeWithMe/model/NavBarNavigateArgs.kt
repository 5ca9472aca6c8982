/*
 * Holds the arguments of a navigation request: the node to navigate to, identified by a Long node
 * id like the one NavBarElementModel carries, and whether focus should be requested. The companion
 * marshaller writes the id and then the flag, and read takes them back in that order. Both peers
 * must agree on this order and on the constant type id.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class NavBarNavigateArgs (
    val nodeId: Long,
    val requestFocus: Boolean
) : IPrintable {
    companion object : IMarshaller<NavBarNavigateArgs> {
        override val _type: KClass<NavBarNavigateArgs> = NavBarNavigateArgs::class

        override val id: RdId get() = RdId(4871691413396338545L)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): NavBarNavigateArgs  {
            val nodeId = buffer.readLong()
            val requestFocus = buffer.readBool()
            return NavBarNavigateArgs(nodeId, requestFocus)
        }

        /**
         * Writes a Long and then a Boolean with no presence flags, since neither field is
         * nullable.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: NavBarNavigateArgs)  {
            buffer.writeLong(value.nodeId)
            buffer.writeBool(value.requestFocus)
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("NavBarNavigateArgs (")
        printer.indent {
            print("nodeId = "); nodeId.print(printer); println()
            print("requestFocus = "); requestFocus.print(printer); println()
        }
        printer.print(")")
    }
}
