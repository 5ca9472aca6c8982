/*
 * Describes a radial gradient paint as an immutable value sent over the rd protocol. The companion
 * marshaller writes the inherited multiple-gradient fields first (colors, fractions, transform,
 * cycle mode, color space), then the radial ones (center, focus, radius), and read consumes them
 * in exactly that order. Colors go through the polymorphic serializers, so each element keeps its
 * concrete subtype. Equality and hashing compare arrays by content, so paints built from separate
 * but equal arrays match.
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

/**
 * Only the three radial fields are declared here; the other five pass to the superclass, and
 * constructor order differs from wire order.
 */
class LxRadialGradientPaint (
    val centerPoint: LxPoint,
    val focusPoint: LxPoint,
    val radius: Float,
    colors: Array<AbstractColor>,
    fractions: FloatArray,
    transform: LxAffineTransform,
    cycleMode: Int,
    colorSpace: Int
) : LxMultipleGradientPaint(colors, fractions, transform, cycleMode, colorSpace) {
    
    companion object : IMarshaller<LxRadialGradientPaint> {
        override val _type: KClass<LxRadialGradientPaint> = LxRadialGradientPaint::class
        
        override val id: RdId get() = RdId(-8241706285425852496)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRadialGradientPaint  {
            val colors = buffer.readArray { 
                // Each color is read with AbstractColor as the base type, so the serializers pick
                // the concrete subtype recorded by writePolymorphic.
                ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor)
                }
            val fractions = buffer.readFloatArray()
            val transform = LxAffineTransform.read(ctx, buffer)
            val cycleMode = buffer.readInt()
            val colorSpace = buffer.readInt()
            // The radial fields come after the base fields, mirroring write; reading them in any
            // other order would misinterpret the bytes.
            val centerPoint = LxPoint.read(ctx, buffer)
            val focusPoint = LxPoint.read(ctx, buffer)
            val radius = buffer.readFloat()
            // Values read in wire order are regrouped into constructor order here.
            return LxRadialGradientPaint(centerPoint, focusPoint, radius, colors, fractions, transform, cycleMode, colorSpace)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRadialGradientPaint)  {
            buffer.writeArray(value.colors) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeFloatArray(value.fractions)
            LxAffineTransform.write(ctx, buffer, value.transform)
            buffer.writeInt(value.cycleMode)
            buffer.writeInt(value.colorSpace)
            LxPoint.write(ctx, buffer, value.centerPoint)
            LxPoint.write(ctx, buffer, value.focusPoint)
            buffer.writeFloat(value.radius)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The exact class check means a subclass instance never equals this one, even with
        // identical fields.
        if (other == null || other::class != this::class) return false
        
        other as LxRadialGradientPaint
        
        if (centerPoint != other.centerPoint) return false
        if (focusPoint != other.focusPoint) return false
        // This compares Float values, so a NaN radius differs from itself and such a paint equals
        // only itself, through the identity check above.
        if (radius != other.radius) return false
        // Arrays are compared element by element rather than by reference.
        if (!(colors contentDeepEquals other.colors)) return false
        if (!(fractions contentEquals other.fractions)) return false
        if (transform != other.transform) return false
        if (cycleMode != other.cycleMode) return false
        if (colorSpace != other.colorSpace) return false
        
        return true
    }
    override fun hashCode(): Int  {
        // Folds the fields with multiplier 31 in the same order equals checks them, hashing arrays
        // by content so equal paints hash alike.
        var __r = 0
        __r = __r*31 + centerPoint.hashCode()
        __r = __r*31 + focusPoint.hashCode()
        __r = __r*31 + radius.hashCode()
        __r = __r*31 + colors.contentDeepHashCode()
        __r = __r*31 + fractions.contentHashCode()
        __r = __r*31 + transform.hashCode()
        __r = __r*31 + cycleMode.hashCode()
        __r = __r*31 + colorSpace.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("LxRadialGradientPaint (")
        printer.indent {
            print("centerPoint = "); centerPoint.print(printer); println()
            print("focusPoint = "); focusPoint.print(printer); println()
            print("radius = "); radius.print(printer); println()
            print("colors = "); colors.print(printer); println()
            print("fractions = "); fractions.print(printer); println()
            print("transform = "); transform.print(printer); println()
            print("cycleMode = "); cycleMode.print(printer); println()
            print("colorSpace = "); colorSpace.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * Renders the print output on a single line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
