/*
 * Describes a rectangle with double-precision position and size as one kind of LxShape and carries
 * it across an rd connection. The companion marshaller writes x, y, width and height as doubles in
 * that order and reads them back in the same order. Equality and hashing use all four fields, and
 * toString runs the same print routine through a single-line printer, so the string form follows
 * the pretty-printed layout.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxRectShape (
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
) : LxShape()  {
    
    companion object : IMarshaller<LxRectShape> {
        override val _type: KClass<LxRectShape> = LxRectShape::class
        
        /**
         * A fixed constant, so every access yields the same id for this shape type.
         */
        override val id: RdId get() = RdId(548298372604301790)
        
        /**
         * Reads four doubles in exactly the order write emits them; the buffer carries no field
         * names, so order alone identifies each value.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRectShape  {
            val x = buffer.readDouble()
            val y = buffer.readDouble()
            val width = buffer.readDouble()
            val height = buffer.readDouble()
            return LxRectShape(x, y, width, height)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRectShape)  {
            buffer.writeDouble(value.x)
            buffer.writeDouble(value.y)
            buffer.writeDouble(value.width)
            buffer.writeDouble(value.height)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Only another LxRectShape can pass; instances of other LxShape kinds are rejected here
        // before the cast below.
        if (other == null || other::class != this::class) return false
        
        other as LxRectShape
        
        // These are primitive double comparisons, so a NaN field makes two distinct instances
        // unequal, while 0.0 and -0.0 compare equal.
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Uses the same 31-multiplier fold as LxRect, applied to each field's Double hash code.
        __r = __r*31 + x.hashCode()
        __r = __r*31 + y.hashCode()
        __r = __r*31 + width.hashCode()
        __r = __r*31 + height.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("LxRectShape (")
        printer.indent {
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
            print("width = "); width.print(printer); println()
            print("height = "); height.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * singleLine sets the printer up for one-line output, print fills it with the field layout,
     * and its text becomes the result.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
