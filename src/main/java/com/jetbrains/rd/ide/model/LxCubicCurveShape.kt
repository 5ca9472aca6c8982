/*
 * Holds a cubic curve as a start point, two control points and an end point, all doubles, and lets
 * the companion marshaller send it over a protocol connection by writing and reading the eight
 * values in one fixed order. Equality and hashing use the same eight values. print and toString
 * render them through a PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Coordinates are stored as given, and no range or finiteness check is made here.
 */
class LxCubicCurveShape (
    val x1: Double,
    val y1: Double,
    val ctrlX1: Double,
    val ctrlY1: Double,
    val ctrlX2: Double,
    val ctrlY2: Double,
    val x2: Double,
    val y2: Double
) : LxShape() {
    //companion
    
    companion object : IMarshaller<LxCubicCurveShape> {
        override val _type: KClass<LxCubicCurveShape> = LxCubicCurveShape::class
        /**
         * The getter builds a new RdId with the same fixed value on every access.
         */
        override val id: RdId get() = RdId(9175691711205248989L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCubicCurveShape  {
            // This read order must mirror write below exactly: start point, first control, second
            // control, then end point. Reordering one side only would shift every later coordinate
            // into the wrong field.
            val x1 = buffer.readDouble()
            val y1 = buffer.readDouble()
            val ctrlX1 = buffer.readDouble()
            val ctrlY1 = buffer.readDouble()
            val ctrlX2 = buffer.readDouble()
            val ctrlY2 = buffer.readDouble()
            val x2 = buffer.readDouble()
            val y2 = buffer.readDouble()
            return LxCubicCurveShape(x1, y1, ctrlX1, ctrlY1, ctrlX2, ctrlY2, x2, y2)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCubicCurveShape)  {
            // Writes the eight doubles back to back with no tag or length, so the reader depends
            // only on this order.
            buffer.writeDouble(value.x1)
            buffer.writeDouble(value.y1)
            buffer.writeDouble(value.ctrlX1)
            buffer.writeDouble(value.ctrlY1)
            buffer.writeDouble(value.ctrlX2)
            buffer.writeDouble(value.ctrlY2)
            buffer.writeDouble(value.x2)
            buffer.writeDouble(value.y2)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes, rather than using is, keeps an instance of any subclass from
        // counting as equal.
        if (other == null || other::class != this::class) return false
        
        other as LxCubicCurveShape
        
        if (x1 != other.x1) return false
        if (y1 != other.y1) return false
        if (ctrlX1 != other.ctrlX1) return false
        if (ctrlY1 != other.ctrlY1) return false
        if (ctrlX2 != other.ctrlX2) return false
        if (ctrlY2 != other.ctrlY2) return false
        if (x2 != other.x2) return false
        if (y2 != other.y2) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Each field is folded in as __r*31 + its hash, in the same order as equals, so values
        // that are equal give equal hashes. The first step leaves just x1.hashCode().
        __r = __r*31 + x1.hashCode()
        __r = __r*31 + y1.hashCode()
        __r = __r*31 + ctrlX1.hashCode()
        __r = __r*31 + ctrlY1.hashCode()
        __r = __r*31 + ctrlX2.hashCode()
        __r = __r*31 + ctrlY2.hashCode()
        __r = __r*31 + x2.hashCode()
        __r = __r*31 + y2.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxCubicCurveShape (")
        printer.indent {
            print("x1 = "); x1.print(printer); println()
            print("y1 = "); y1.print(printer); println()
            print("ctrlX1 = "); ctrlX1.print(printer); println()
            print("ctrlY1 = "); ctrlY1.print(printer); println()
            print("ctrlX2 = "); ctrlX2.print(printer); println()
            print("ctrlY2 = "); ctrlY2.print(printer); println()
            print("x2 = "); x2.print(printer); println()
            print("y2 = "); y2.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Prints into a single-line PrettyPrinter, so one print method serves both the multi-line and
     * the one-line form.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
