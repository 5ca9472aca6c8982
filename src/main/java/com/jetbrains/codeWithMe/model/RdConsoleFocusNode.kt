/*
 * Holds one boolean, isCommandEditor, as a value-typed subtype of RdUserFocusNode. Equality,
 * hashing, printing and the wire format all depend on that flag alone. The companion marshaller
 * writes and reads just the boolean, with no id or extra fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdConsoleFocusNode(
    val isCommandEditor: Boolean
) : RdUserFocusNode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means an instance of any other RdUserFocusNode subtype is
        // never equal to this one.
        if (other == null || other::class != this::class) return false
        
        other as RdConsoleFocusNode
        
        if (isCommandEditor != other.isCommandEditor) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0 makes the result equal to Boolean.hashCode: 1231 for true and 1237 for
        // false.
        __r = __r*31 + isCommandEditor.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("RdConsoleFocusNode (")
        printer.indent {
            print("isCommandEditor = "); isCommandEditor.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        // The single-line printer collapses the line breaks that print emits, so toString returns
        // one line.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
    
    companion object : IMarshaller<RdConsoleFocusNode> {
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<RdConsoleFocusNode> = RdConsoleFocusNode::class
        
        override val id: RdId get() = RdId(9135519323940537128L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdConsoleFocusNode {
            // Only the flag is on the wire, so read and write must stay symmetric.
            val isCommandEditor = buffer.readBool()
            return RdConsoleFocusNode(isCommandEditor)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdConsoleFocusNode)  {
            buffer.writeBool(value.isCommandEditor)
        }
        
        
    }
}
