/*
 * Holds a dialog's creation stack and class name as an immutable value, and its companion
 * marshaller moves it across a buffer as two strings. Read and write must keep the same field
 * order, creationStack then className, so each side gets back what the other sent. Equality and
 * hashing use both strings, and toString renders the same text as print, kept on a single line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxDialogInfo (
    creationStack: String,
    className: String
) : LxAbstractComponentInfo(creationStack, className) {
    companion object : IMarshaller<LxDialogInfo> {
        override val _type: KClass<LxDialogInfo> = LxDialogInfo::class
        override val id: RdId get() = RdId(-1449861327447577483)
        /**
         * Reads the strings in the order write emits them; swapping either pair would give each
         * field the other's value.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDialogInfo  {
            val creationStack = buffer.readString()
            val className = buffer.readString()
            return LxDialogInfo(creationStack, className)
        }
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDialogInfo)  {
            buffer.writeString(value.creationStack)
            buffer.writeString(value.className)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using is makes an instance of any subclass unequal
        // to this one.
        if (other?.javaClass != javaClass) return false
        
        other as LxDialogInfo
        
        if (creationStack != other.creationStack) return false
        if (className != other.className) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + creationStack.hashCode()
        __r = __r*31 + className.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDialogInfo (")
        printer.indent {
            print("creationStack = "); creationStack.print(printer); println()
            print("className = "); className.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
