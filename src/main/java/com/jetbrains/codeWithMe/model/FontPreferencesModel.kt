/*
 * Carries a set of editor font preferences across an rd protocol connection as one immutable
 * value. The companion marshaller writes the seven fields in a fixed order and reads them back in
 * that same order. Each element of fonts2Sizes is handed to FontFamily2Size's own read and write.
 * Equality and hashing cover every field, and print renders each field on its own indented line
 * for diagnostics.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class FontPreferencesModel (
    val effectiveFontFamilies: List<String>,
    val realFontFamilies: List<String>,
    val fonts2Sizes: List<FontFamily2Size>,
    val boldSubFamily: String?,
    val regularSubFamily: String?,
    val useLigatures: Boolean,
    val lineSpacing: Float
) : IPrintable {
    //companion
    
    companion object : IMarshaller<FontPreferencesModel> {
        override val _type: KClass<FontPreferencesModel> = FontPreferencesModel::class
        /**
         * A new RdId wrapping the same constant is built on every access, so this type always
         * reports one identifier.
         */
        override val id: RdId get() = RdId(-3811017762574563789)
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FontPreferencesModel  {
            // Fields are read without tags, purely by position, so this sequence must match write
            // exactly; swapping two steps on one side makes the other side misread every later
            // byte.
            val effectiveFontFamilies = buffer.readList { buffer.readString() }
            val realFontFamilies = buffer.readList { buffer.readString() }
            val fonts2Sizes = buffer.readList { FontFamily2Size.read(ctx, buffer) }
            // readNullable pairs with writeNullable below, so a null subfamily comes back as null
            // rather than as a string.
            val boldSubFamily = buffer.readNullable { buffer.readString() }
            val regularSubFamily = buffer.readNullable { buffer.readString() }
            val useLigatures = buffer.readBool()
            val lineSpacing = buffer.readFloat()
            return FontPreferencesModel(effectiveFontFamilies, realFontFamilies, fonts2Sizes, boldSubFamily, regularSubFamily, useLigatures, lineSpacing)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FontPreferencesModel)  {
            // Each list is written element by element through the lambda, and an empty list comes
            // back as an empty list.
            buffer.writeList(value.effectiveFontFamilies) { v -> buffer.writeString(v) }
            buffer.writeList(value.realFontFamilies) { v -> buffer.writeString(v) }
            buffer.writeList(value.fonts2Sizes) { v -> FontFamily2Size.write(ctx, buffer, v) }
            buffer.writeNullable(value.boldSubFamily) { v -> buffer.writeString(v) }
            buffer.writeNullable(value.regularSubFamily) { v -> buffer.writeString(v) }
            buffer.writeBool(value.useLigatures)
            buffer.writeFloat(value.lineSpacing)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires the exact same runtime class, then narrows other so its fields can be compared
        // one by one.
        if (other == null || other::class != this::class) return false
        
        other as FontPreferencesModel
        
        if (effectiveFontFamilies != other.effectiveFontFamilies) return false
        if (realFontFamilies != other.realFontFamilies) return false
        if (fonts2Sizes != other.fonts2Sizes) return false
        if (boldSubFamily != other.boldSubFamily) return false
        if (regularSubFamily != other.regularSubFamily) return false
        if (useLigatures != other.useLigatures) return false
        if (lineSpacing != other.lineSpacing) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds the fields in declaration order: start at 0, then for each field multiply by 31
        // and add its hash. A null subfamily adds 0, so only the multiply by 31 happens at that
        // step.
        var __r = 0
        __r = __r*31 + effectiveFontFamilies.hashCode()
        __r = __r*31 + realFontFamilies.hashCode()
        __r = __r*31 + fonts2Sizes.hashCode()
        __r = __r*31 + if (boldSubFamily != null) boldSubFamily.hashCode() else 0
        __r = __r*31 + if (regularSubFamily != null) regularSubFamily.hashCode() else 0
        __r = __r*31 + useLigatures.hashCode()
        __r = __r*31 + lineSpacing.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FontPreferencesModel (")
        // Inside this lambda, print and println go to printer, so every field line is indented one
        // level under the header.
        printer.indent {
            print("effectiveFontFamilies = "); effectiveFontFamilies.print(printer); println()
            print("realFontFamilies = "); realFontFamilies.print(printer); println()
            print("fonts2Sizes = "); fonts2Sizes.print(printer); println()
            print("boldSubFamily = "); boldSubFamily.print(printer); println()
            print("regularSubFamily = "); regularSubFamily.print(printer); println()
            print("useLigatures = "); useLigatures.print(printer); println()
            print("lineSpacing = "); lineSpacing.print(printer); println()
        }
        // The closing parenthesis is printed after indent returns, at the outer level and without
        // a newline, so the caller decides what follows.
        printer.print(")")
    }
}
