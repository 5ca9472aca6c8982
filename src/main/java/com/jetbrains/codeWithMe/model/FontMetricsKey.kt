/*
 * Describes a font-metrics key made of font type, style, size, monitor scale, anti-aliasing mode
 * and a fractional-metrics flag, and moves it over an rd buffer through its companion marshaller.
 * `write` emits the six fields in declaration order and `read` consumes them in the same order to
 * rebuild an equal instance. Equality and hashing use all six fields, and `print` renders them one
 * per line inside an indented block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.ide.model.AntiAliasingMode
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class FontMetricsKey (
        val fontType: FontType,
        val style: Int,
        val fontSize: Float,
        val monitorScale: Float,
        val antiAliasing: AntiAliasingMode,
        val fractionalMetrics: Boolean
) : IPrintable {
    /**
     * The companion object itself is the marshaller, so `FontMetricsKey` can be passed wherever an
     * `IMarshaller<FontMetricsKey>` is expected.
     */
    companion object : IMarshaller<FontMetricsKey> {
        override val _type: KClass<FontMetricsKey> = FontMetricsKey::class
        /**
         * The id is a fixed constant, and a new `RdId` wrapping it is built on every access.
         */
        override val id: RdId get() = RdId(3691161002070428478)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FontMetricsKey  {
            val fontType = buffer.readEnum<FontType>()
            val style = buffer.readInt()
            val fontSize = buffer.readFloat()
            val monitorScale = buffer.readFloat()
            val antiAliasing = buffer.readEnum<AntiAliasingMode>()
            val fractionalMetrics = buffer.readBool()
            return FontMetricsKey(fontType, style, fontSize, monitorScale, antiAliasing, fractionalMetrics)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FontMetricsKey)  {
            buffer.writeEnum(value.fontType)
            buffer.writeInt(value.style)
            buffer.writeFloat(value.fontSize)
            buffer.writeFloat(value.monitorScale)
            buffer.writeEnum(value.antiAliasing)
            buffer.writeBool(value.fractionalMetrics)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact runtime classes rejects any object that is not a `FontMetricsKey`, which
        // makes the cast below succeed.
        if (other == null || other::class != this::class) return false
        
        other as FontMetricsKey
        
        if (fontType != other.fontType) return false
        if (style != other.style) return false
        // primitive float comparison: NaN never equal, 0.0 equals -0.0
        if (fontSize != other.fontSize) return false
        if (monitorScale != other.monitorScale) return false
        if (antiAliasing != other.antiAliasing) return false
        if (fractionalMetrics != other.fractionalMetrics) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds each field's hash into a running value multiplied by 31, so field order changes
        // the result. For example, hashes 1 then 2 give (0*31+1)*31+2 = 33, and overflow wraps
        // silently in Int arithmetic.
        var __r = 0
        __r = __r*31 + fontType.hashCode()
        __r = __r*31 + style.hashCode()
        __r = __r*31 + fontSize.hashCode()
        __r = __r*31 + monitorScale.hashCode()
        __r = __r*31 + antiAliasing.hashCode()
        __r = __r*31 + fractionalMetrics.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FontMetricsKey (")
        // Inside the `indent` block, `print` and `println` run on the printer, so each field line
        // is indented between the header and the closing parenthesis.
        printer.indent {
            print("fontType = "); fontType.print(printer); println()
            print("style = "); style.print(printer); println()
            print("fontSize = "); fontSize.print(printer); println()
            print("monitorScale = "); monitorScale.print(printer); println()
            print("antiAliasing = "); antiAliasing.print(printer); println()
            print("fractionalMetrics = "); fractionalMetrics.print(printer); println()
        }
        printer.print(")")
    }
}
