/*
 * Pairs a string key with a color as an rd value. The key goes out as a plain string. The color
 * goes through the polymorphic serializers, so the receiver rebuilds the same AbstractColor
 * subtype. Equality, hashing and printing use both fields.
 */
package com.jetbrains.ide.model.highlighterRegistration

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ColorsSchemeColorEntry (
    val key: String,
    val color: AbstractColor
) : IPrintable {
    //companion
    
    companion object : IMarshaller<ColorsSchemeColorEntry> {
        override val _type: KClass<ColorsSchemeColorEntry> = ColorsSchemeColorEntry::class
        /**
         * Type id both ends must share for this marshaller to be chosen when reading.
         */
        override val id: RdId get() = RdId(-1033629984704740393)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ColorsSchemeColorEntry  {
            val key = buffer.readString()
            // readPolymorphic reads the subtype id from the stream and dispatches to that
            // subtype's serializer, so color is never constructed as the abstract type here.
            val color = ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor)
            return ColorsSchemeColorEntry(key, color)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ColorsSchemeColorEntry)  {
            buffer.writeString(value.key)
            // writePolymorphic emits the color's own type id before its data, which the
            // readPolymorphic call in read depends on.
            ctx.serializers.writePolymorphic(ctx, buffer, value.color)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as ColorsSchemeColorEntry
        
        if (key != other.key) return false
        // Defers to the concrete color's equals, so two entries match only if their colors'
        // implementations say so.
        if (color != other.color) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + key.hashCode()
        // Worked: key hash 2 and color hash 7 give (0*31+2)*31+7 = 69.
        __r = __r*31 + color.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ColorsSchemeColorEntry (")
        printer.indent {
            print("key = "); key.print(printer); println()
            print("color = "); color.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Single-line print output serves as toString.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
