/*
 * Represents a line segment from (x1, y1) to (x2, y2) as an LxShape, and its companion marshaller
 * serializes it as four doubles in a fixed order. Equality, hashing and pretty printing all work
 * field by field over the same four coordinates, so two instances with equal coordinates compare
 * equal and print the same.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxLineShape (
    val x1 : Double,
    val y1 : Double,
    val x2 : Double,
    val y2 : Double
) : LxShape()
{
    //companion
    
    companion object : IMarshaller<LxLineShape> {
        override val _type: KClass<LxLineShape> = LxLineShape::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(548293374641636814)
        
        /**
         * Reads the doubles in the order write emits them (x1, y1, x2, y2), so a change to either
         * side's order must be mirrored in the other or the coordinates come back swapped.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxLineShape  {
            val x1 = buffer.readDouble()
            val y1 = buffer.readDouble()
            val x2 = buffer.readDouble()
            val y2 = buffer.readDouble()
            return LxLineShape(x1, y1, x2, y2)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxLineShape)  {
            buffer.writeDouble(value.x1)
            buffer.writeDouble(value.y1)
            buffer.writeDouble(value.x2)
            buffer.writeDouble(value.y2)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other class is never equal,
        // even another LxShape.
        if (other == null || other::class != this::class) return false
        
        other as LxLineShape
        
        if (x1 != other.x1) return false
        if (y1 != other.y1) return false
        if (x2 != other.x2) return false
        if (y2 != other.y2) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + x1.hashCode()
        __r = __r*31 + y1.hashCode()
        __r = __r*31 + x2.hashCode()
        __r = __r*31 + y2.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxLineShape (")
        printer.indent {
            print("x1 = "); x1.print(printer); println()
            print("y1 = "); y1.print(printer); println()
            print("x2 = "); x2.print(printer); println()
            print("y2 = "); y2.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Prints through a single-line printer, so the result shows all four coordinates on one line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
