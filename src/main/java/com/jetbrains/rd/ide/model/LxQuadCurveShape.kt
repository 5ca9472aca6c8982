/*
 * Carries a curve given by end points (x1, y1) and (x2, y2) and a control point (ctrlX, ctrlY),
 * all doubles, across the rd protocol. The companion marshaller writes the six values in
 * declaration order, and read takes them back in the same order to rebuild the object, so the two
 * methods must change together. Equality compares each coordinate, hashing folds the six field
 * hashes with a factor of 31, and print and toString list every field by name.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxQuadCurveShape (
    val x1: Double,
    val y1: Double,
    val ctrlX: Double,
    val ctrlY: Double,
    val x2: Double,
    val y2: Double
) : LxShape()
{
    
    
    companion object : IMarshaller<LxQuadCurveShape> {
        override val _type: KClass<LxQuadCurveShape> = LxQuadCurveShape::class
        override val id: RdId get() = RdId(-7186696781345333384)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxQuadCurveShape  {
            // Each readDouble takes the next value that write emitted, so x1 comes first and y2
            // last; swapping two reads would silently exchange coordinates rather than fail.
            val x1 = buffer.readDouble()
            val y1 = buffer.readDouble()
            val ctrlX = buffer.readDouble()
            val ctrlY = buffer.readDouble()
            val x2 = buffer.readDouble()
            val y2 = buffer.readDouble()
            return LxQuadCurveShape(x1, y1, ctrlX, ctrlY, x2, y2)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxQuadCurveShape)  {
            buffer.writeDouble(value.x1)
            buffer.writeDouble(value.y1)
            buffer.writeDouble(value.ctrlX)
            buffer.writeDouble(value.ctrlY)
            buffer.writeDouble(value.x2)
            buffer.writeDouble(value.y2)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxQuadCurveShape
        
        // These are numeric Double comparisons, so two separate instances that both hold NaN in a
        // coordinate compare unequal; only the identity check above makes such an instance equal
        // to itself.
        if (x1 != other.x1) return false
        if (y1 != other.y1) return false
        if (ctrlX != other.ctrlX) return false
        if (ctrlY != other.ctrlY) return false
        if (x2 != other.x2) return false
        if (y2 != other.y2) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The running value is multiplied by 31 before each field is added, so the same
        // coordinates in a different order, such as swapped end points, generally hash
        // differently.
        __r = __r*31 + x1.hashCode()
        __r = __r*31 + y1.hashCode()
        __r = __r*31 + ctrlX.hashCode()
        __r = __r*31 + ctrlY.hashCode()
        __r = __r*31 + x2.hashCode()
        __r = __r*31 + y2.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxQuadCurveShape (")
        printer.indent {
            print("x1 = "); x1.print(printer); println()
            print("y1 = "); y1.print(printer); println()
            print("ctrlX = "); ctrlX.print(printer); println()
            print("ctrlY = "); ctrlY.print(printer); println()
            print("x2 = "); x2.print(printer); println()
            print("y2 = "); y2.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * toString renders through print with a single-line printer, so adding a field to print
     * changes the toString output as well.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
