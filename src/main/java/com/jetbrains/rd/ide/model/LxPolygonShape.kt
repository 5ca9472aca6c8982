/*
 * Carries a polygon across the rd protocol as an x-coordinate array, a y-coordinate array and a
 * point count. The companion marshaller writes these three values in one fixed order, and read
 * takes them back in that order. Equality and hashing use array contents rather than array
 * references, and print and toString show all three fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxPolygonShape (
    val xPoints: IntArray,
    val yPoints: IntArray,
    val nPoints: Int
) : LxShape()
{
    
    
    /**
     * The marshaller's id is a fixed RdId constant that tags polygons on the wire, so it must
     * match on both ends.
     */
    companion object : IMarshaller<LxPolygonShape> {
        override val _type: KClass<LxPolygonShape> = LxPolygonShape::class
        override val id: RdId get() = RdId(8945935128743468326)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPolygonShape  {
            // Reads follow the order write emits: x array, then y array, then the count; changing
            // one method alone misaligns every later value.
            val xPoints = buffer.readIntArray()
            val yPoints = buffer.readIntArray()
            val nPoints = buffer.readInt()
            return LxPolygonShape(xPoints, yPoints, nPoints)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPolygonShape)  {
            buffer.writeIntArray(value.xPoints)
            buffer.writeIntArray(value.yPoints)
            buffer.writeInt(value.nPoints)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxPolygonShape
        
        // contentEquals compares element by element, so two distinct arrays holding [1, 2] count
        // as equal, which plain == on arrays would not.
        if (!(xPoints contentEquals other.xPoints)) return false
        if (!(yPoints contentEquals other.yPoints)) return false
        if (nPoints != other.nPoints) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // contentHashCode pairs with contentEquals above, so equal contents give equal hashes.
        __r = __r*31 + xPoints.contentHashCode()
        __r = __r*31 + yPoints.contentHashCode()
        __r = __r*31 + nPoints.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPolygonShape (")
        printer.indent {
            print("xPoints = "); xPoints.print(printer); println()
            print("yPoints = "); yPoints.print(printer); println()
            print("nPoints = "); nPoints.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
