/*
 * A key event made of four integers (type, key code, key char and modifiers), sent as an LxEvent.
 * The companion writes them as four ints in that order, and read rebuilds the event in the same
 * order. equals, hashCode and print use exactly those four values.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxKeyEvent (
    val type: Int,
    val keyCode: Int,
    val keyChar: Int,
    val modifiers: Int
) : LxEvent() {
    //companion
    
    companion object : IMarshaller<LxKeyEvent> {
        override val _type: KClass<LxKeyEvent> = LxKeyEvent::class
        override val id: RdId get() = RdId(17686852276735386)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxKeyEvent  {
            // These reads must follow write's order. All four fields are Int, so a swap would not
            // fail but would silently exchange the values.
            val type = buffer.readInt()
            val keyCode = buffer.readInt()
            val keyChar = buffer.readInt()
            val modifiers = buffer.readInt()
            return LxKeyEvent(type, keyCode, keyChar, modifiers)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxKeyEvent)  {
            buffer.writeInt(value.type)
            buffer.writeInt(value.keyCode)
            buffer.writeInt(value.keyChar)
            buffer.writeInt(value.modifiers)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // This override is needed because LxKeyEvent is not a data class. Without it, two events
        // with the same four values would compare by identity.
        if (other == null || other::class != this::class) return false
        
        other as LxKeyEvent
        
        if (type != other.type) return false
        if (keyCode != other.keyCode) return false
        if (keyChar != other.keyChar) return false
        if (modifiers != other.modifiers) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For example, type 1, keyCode 2, keyChar 3 and modifiers 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        __r = __r*31 + type.hashCode()
        __r = __r*31 + keyCode.hashCode()
        __r = __r*31 + keyChar.hashCode()
        __r = __r*31 + modifiers.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxKeyEvent (")
        printer.indent {
            print("type = "); type.print(printer); println()
            print("keyCode = "); keyCode.print(printer); println()
            print("keyChar = "); keyChar.print(printer); println()
            print("modifiers = "); modifiers.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * toString reuses print in single-line mode, so both show the same fields.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
