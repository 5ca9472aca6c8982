/*
 * Holds an arc as six Double values: the position x and y, the size width and height, and the
 * angles startAngle and arcAngle. Its companion marshaller writes the six doubles in declaration
 * order and reads them back in that order with no tags. If two lines in either method were
 * swapped, values such as width and height would be exchanged silently rather than causing a
 * failure. equals compares every field exactly, hashCode folds all six into a 31-based polynomial,
 * and print lists them one per line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxArcShape (
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
    val startAngle: Double,
    val arcAngle: Double
) : LxShape()
{
    //companion
    
    companion object : IMarshaller<LxArcShape> {
        override val _type: KClass<LxArcShape> = LxArcShape::class
        
        override val id: RdId get() = RdId(17686588070809230)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxArcShape  {
            // Reads must follow the exact order write uses: x, y, width, height, startAngle,
            // arcAngle.
            val x = buffer.readDouble()
            val y = buffer.readDouble()
            val width = buffer.readDouble()
            val height = buffer.readDouble()
            val startAngle = buffer.readDouble()
            val arcAngle = buffer.readDouble()
            return LxArcShape(x, y, width, height, startAngle, arcAngle)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxArcShape)  {
            buffer.writeDouble(value.x)
            buffer.writeDouble(value.y)
            buffer.writeDouble(value.width)
            buffer.writeDouble(value.height)
            buffer.writeDouble(value.startAngle)
            buffer.writeDouble(value.arcAngle)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxArcShape
        
        // Doubles are compared exactly, so two shapes that differ only by rounding, such as 0.1 +
        // 0.2 against 0.3, are unequal.
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (startAngle != other.startAngle) return false
        if (arcAngle != other.arcAngle) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // same six values in another order usually give a different hash, and Int overflow simply
        // wraps around.
        __r = __r*31 + x.hashCode()
        __r = __r*31 + y.hashCode()
        __r = __r*31 + width.hashCode()
        __r = __r*31 + height.hashCode()
        __r = __r*31 + startAngle.hashCode()
        __r = __r*31 + arcAngle.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxArcShape (")
        printer.indent {
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
            print("width = "); width.print(printer); println()
            print("height = "); height.print(printer); println()
            print("startAngle = "); startAngle.print(printer); println()
            print("arcAngle = "); arcAngle.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
