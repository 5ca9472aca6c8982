/*
 * Describes a linear gradient as two end points plus the colors, fractions, transform, cycle mode
 * and color space it passes to LxMultipleGradientPaint, and makes it transferable through its
 * companion IMarshaller. write and read must visit the fields in the same order: first the
 * inherited gradient fields, then startPoint and endPoint. This differs from the constructor's
 * argument order, so read collects every value into locals before calling the constructor. equals
 * and hashCode compare the arrays by content, and toString reuses print on a single-line
 * PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readArray
import com.jetbrains.rd.framework.writeArray
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxLinearGradientPaint (
    val startPoint : LxPoint,
    val endPoint : LxPoint,
    colors: Array<AbstractColor>,
    fractions: FloatArray,
    transform: LxAffineTransform,
    cycleMode: Int,
    colorSpace: Int
) : LxMultipleGradientPaint(colors, fractions, transform, cycleMode, colorSpace)
{
    //companion
    
    companion object : IMarshaller<LxLinearGradientPaint> {
        override val _type: KClass<LxLinearGradientPaint> = LxLinearGradientPaint::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(6172795730176324714)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxLinearGradientPaint  {
            // Each array element is read polymorphically, so subclasses of AbstractColor keep
            // their concrete type; this must match the writePolymorphic call in write.
            val colors = buffer.readArray { ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor)}
            val fractions = buffer.readFloatArray()
            val transform = LxAffineTransform.read(ctx, buffer)
            val cycleMode = buffer.readInt()
            val colorSpace = buffer.readInt()
            // The end points are read last because write emits them after the inherited fields,
            // even though the constructor takes them first.
            val startPoint = LxPoint.read(ctx, buffer)
            val endPoint = LxPoint.read(ctx, buffer)
            return LxLinearGradientPaint(startPoint, endPoint, colors, fractions, transform, cycleMode, colorSpace)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxLinearGradientPaint)  {
            buffer.writeArray(value.colors) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeFloatArray(value.fractions)
            LxAffineTransform.write(ctx, buffer, value.transform)
            buffer.writeInt(value.cycleMode)
            buffer.writeInt(value.colorSpace)
            LxPoint.write(ctx, buffer, value.startPoint)
            LxPoint.write(ctx, buffer, value.endPoint)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The exact runtime class must match, so an instance of a different subclass is never
        // equal even when its fields are equal.
        if (other == null || other::class != this::class) return false
        
        other as LxLinearGradientPaint
        
        if (startPoint != other.startPoint) return false
        if (endPoint != other.endPoint) return false
        // Arrays compare by identity with !=, so a content comparison is needed here;
        // contentDeepEquals also compares the elements of nested arrays.
        if (!(colors contentDeepEquals other.colors)) return false
        if (!(fractions contentEquals other.fractions)) return false
        if (transform != other.transform) return false
        if (cycleMode != other.cycleMode) return false
        if (colorSpace != other.colorSpace) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds each field into an accumulator multiplied by 31, over the same fields equals
        // checks, with array contents hashed so that objects that are equal also hash equally.
        var __r = 0
        __r = __r*31 + startPoint.hashCode()
        __r = __r*31 + endPoint.hashCode()
        __r = __r*31 + colors.contentDeepHashCode()
        __r = __r*31 + fractions.contentHashCode()
        __r = __r*31 + transform.hashCode()
        __r = __r*31 + cycleMode.hashCode()
        __r = __r*31 + colorSpace.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxLinearGradientPaint (")
        printer.indent {
            print("startPoint = "); startPoint.print(printer); println()
            print("endPoint = "); endPoint.print(printer); println()
            print("colors = "); colors.print(printer); println()
            print("fractions = "); fractions.print(printer); println()
            print("transform = "); transform.print(printer); println()
            print("cycleMode = "); cycleMode.print(printer); println()
            print("colorSpace = "); colorSpace.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
