/*
 * Immutable two-dimensional point of doubles with a companion marshaller that writes x then y to
 * an rd buffer and reads them back in the same order. Equals and hashCode are written out field by
 * field, and print lays the coordinates out on indented lines, while toString is left to the data
 * class.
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

data class LxPoint (
    val x: Double,
    val y: Double
) : IPrintable {
    //companion
    
    companion object : IMarshaller<LxPoint> {
        override val _type: KClass<LxPoint> = LxPoint::class
        /**
         * A getter that builds a new RdId from the fixed constant on every access.
         */
        override val id: RdId get() = RdId(593702738897L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPoint  {
            val x = buffer.readDouble()
            val y = buffer.readDouble()
            return LxPoint(x, y)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPoint)  {
            buffer.writeDouble(value.x)
            buffer.writeDouble(value.y)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // An exact class match, so only another LxPoint can compare equal.
        if (other == null || other::class != this::class) return false
        
        other as LxPoint
        
        if (x != other.x) return false
        if (y != other.y) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + x.hashCode()
        // The result folds in x's hash first, so swapping x and y normally changes the hash.
        __r = __r*31 + y.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPoint (")
        printer.indent {
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
        }
        printer.print(")")
    }
}
