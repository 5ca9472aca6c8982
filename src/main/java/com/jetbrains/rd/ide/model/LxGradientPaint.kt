/*
 * Describes an immutable two-color gradient paint that runs between two points, with a flag for
 * whether it cycles, as a value sent over the rd protocol. The companion marshaller uses one fixed
 * field order: both colors polymorphically, then both points through LxPoint's marshaller, then
 * the flag as a boolean. Equality, hashing and printing cover the same five fields, and toString
 * reuses print.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxGradientPaint (
    val color1: AbstractColor,
    val color2: AbstractColor,
    val point1: LxPoint,
    val point2: LxPoint,
    val isCyclic: Boolean
) : LxPaint()
{
    //companion
    
    companion object : IMarshaller<LxGradientPaint> {
        override val _type: KClass<LxGradientPaint> = LxGradientPaint::class
        override val id: RdId get() = RdId(-6399481449647127473)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxGradientPaint  {
            // Reads must follow write's order exactly; the colors go through the serializers in
            // ctx so each color's concrete AbstractColor subtype is restored rather than the
            // abstract type.
            val color1 = ctx.serializers.readPolymorphic<AbstractColor>(ctx, buffer, AbstractColor)
            val color2 = ctx.serializers.readPolymorphic<AbstractColor>(ctx, buffer, AbstractColor)
            val point1 = LxPoint.read(ctx, buffer)
            val point2 = LxPoint.read(ctx, buffer)
            val isCyclic = buffer.readBool()
            return LxGradientPaint(color1, color2, point1, point2, isCyclic)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxGradientPaint)  {
            ctx.serializers.writePolymorphic(ctx, buffer, value.color1)
            ctx.serializers.writePolymorphic(ctx, buffer, value.color2)
            LxPoint.write(ctx, buffer, value.point1)
            LxPoint.write(ctx, buffer, value.point2)
            buffer.writeBool(value.isCyclic)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes means this never equals an instance of another LxPaint subtype,
        // even one holding the same field values.
        if (other == null || other::class != this::class) return false
        
        other as LxGradientPaint
        
        if (color1 != other.color1) return false
        if (color2 != other.color2) return false
        if (point1 != other.point1) return false
        if (point2 != other.point2) return false
        if (isCyclic != other.isCyclic) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Folds the field hashes as r = r*31 + next; for example, field hashes 1, 2, 3 and 4 with
        // isCyclic true (1231 on the JVM) give 1, 33, 1026, 31810, then 31810*31+1231 = 987341.
        __r = __r*31 + color1.hashCode()
        __r = __r*31 + color2.hashCode()
        __r = __r*31 + point1.hashCode()
        __r = __r*31 + point2.hashCode()
        __r = __r*31 + isCyclic.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxGradientPaint (")
        printer.indent {
            print("color1 = "); color1.print(printer); println()
            print("color2 = "); color2.print(printer); println()
            print("point1 = "); point1.print(printer); println()
            print("point2 = "); point2.print(printer); println()
            print("isCyclic = "); isCyclic.print(printer); println()
        }
        printer.print(")")
    }
    //toString
    override fun toString(): String  {
        // The single-line printer lets the multi-line layout from print serve as a compact
        // one-line string.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
