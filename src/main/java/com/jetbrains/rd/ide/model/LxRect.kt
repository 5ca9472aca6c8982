/*
 * Holds an integer rectangle, given as position and size values, and carries it across an rd
 * protocol connection. The companion marshaller writes the four fields as ints in the order x, y,
 * width, height and reads them back in that same order, so the two methods must keep matching
 * orders. Equality and hashing use all four fields, and print renders them as an indented block
 * with one field per line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class LxRect (
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) : IPrintable {
    
    companion object : IMarshaller<LxRect> {
        override val _type: KClass<LxRect> = LxRect::class
        
        /**
         * The id is rebuilt from one fixed constant on each access, so every call yields the same
         * value.
         */
        override val id: RdId get() = RdId(19151751043)
        
        /**
         * Reading must mirror the order used in write; swapping two lines would silently transpose
         * fields rather than fail.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRect  {
            val x = buffer.readInt()
            val y = buffer.readInt()
            val width = buffer.readInt()
            val height = buffer.readInt()
            return LxRect(x, y, width, height)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRect)  {
            buffer.writeInt(value.x)
            buffer.writeInt(value.y)
            buffer.writeInt(value.width)
            buffer.writeInt(value.height)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxRect
        
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Folds each field with multiplier 31 starting from zero; for x=1, y=2, width=3, height=4
        // the result is ((1*31+2)*31+3)*31+4 = 31810.
        __r = __r*31 + x.hashCode()
        __r = __r*31 + y.hashCode()
        __r = __r*31 + width.hashCode()
        __r = __r*31 + height.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("LxRect (")
        // Inside indent the printer is the receiver, so the bare print and println calls write to
        // it, each field on its own indented line.
        printer.indent {
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
            print("width = "); width.print(printer); println()
            print("height = "); height.print(printer); println()
        }
        printer.print(")")
    }
}
