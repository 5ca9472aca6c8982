/*
 * Models a focus node that is identified by a tab name string, and supplies the marshaller that
 * serializes it as that single string. Read and write each handle exactly one string, so the
 * format is just the name. Equality requires the identical runtime class and an equal tabName.
 * toString renders print's output on a single line.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdTabsFocusNode (
    val tabName: String
    ): RdUserFocusNode() {
    companion object : IMarshaller<RdTabsFocusNode> {
        override val _type: KClass<RdTabsFocusNode> = RdTabsFocusNode::class
        /**
         * Fixed constant id that tags this subclass when it is serialized.
         */
        override val id: RdId get() = RdId(-1561633571002075273)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdTabsFocusNode  {
            // This is the only field, so the buffer content for this node is just this string.
            val tabName = buffer.readString()
            return RdTabsFocusNode(tabName)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdTabsFocusNode)  {
            buffer.writeString(value.tabName)
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RdTabsFocusNode

        if (tabName != other.tabName) return false

        return true
    }
    override fun hashCode(): Int {
        var __r = 0
        // The hash equals tabName.hashCode(), so equal names always hash alike, as equals
        // requires.
        __r = __r*31 + tabName.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdTabsFocusNode (")
        printer.indent {
            print("tabName = "); tabName.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        // This uses the same layout as print, collapsed onto one line for logs and debugging.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
