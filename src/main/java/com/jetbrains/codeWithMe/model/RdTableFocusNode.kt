/*
 * Defines a focus node with no fields: it serializes to zero bytes, all instances compare equal,
 * and it prints as its name with empty brackets.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RdTableFocusNode () : RdUserFocusNode() {
    /**
     * The companion is the marshaller. Read consumes nothing from the buffer and write emits
     * nothing, so the two stay in step.
     */
    companion object : IMarshaller<RdTableFocusNode> {
        override val _type: KClass<RdTableFocusNode> = RdTableFocusNode::class
        override val id: RdId get() = RdId(6924639096076660689)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdTableFocusNode  {
            return RdTableFocusNode()
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdTableFocusNode)  {
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact class match counts, so a subclass instance is never equal.
        if (other?.javaClass != javaClass) return false

        other as RdTableFocusNode


        return true
    }
    override fun hashCode(): Int {
        // With no fields, every instance hashes to 0, consistent with equals.
        var __r = 0
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdTableFocusNode (")
        printer.print(")")
    }
    override fun toString(): String {
        // Single-line mode puts the print output on one line.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
