/*
 * Models a focus node that is identified only by a Side enum value, and supplies the marshaller
 * that moves it through an rd buffer. That marshaller writes the single enum value, and read
 * rebuilds the node from it. Equality first demands the identical runtime class, so nodes of
 * different RdUserFocusNode subclasses never compare equal. toString reuses print through a
 * single-line PrettyPrinter.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdSplitterFocusNode (
    val side: Side
    ): RdUserFocusNode() {
    companion object : IMarshaller<RdSplitterFocusNode> {
        override val _type: KClass<RdSplitterFocusNode> = RdSplitterFocusNode::class
        /**
         * Fixed constant id that tags this subclass when it is serialized.
         */
        override val id: RdId get() = RdId(5712364765671477454)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdSplitterFocusNode  {
            // The buffer holds only this one enum value, so read must mirror write exactly.
            val side = buffer.readEnum<Side>()
            return RdSplitterFocusNode(side)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdSplitterFocusNode)  {
            buffer.writeEnum(value.side)
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RdSplitterFocusNode

        if (side != other.side) return false

        return true
    }
    override fun hashCode(): Int {
        var __r = 0
        // With one field the hash reduces to side.hashCode(), because 0*31 contributes nothing.
        __r = __r*31 + side.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdSplitterFocusNode (")
        printer.indent {
            print("side = "); side.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        // singleLine makes the multi-line layout from print collapse onto one line for toString.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
