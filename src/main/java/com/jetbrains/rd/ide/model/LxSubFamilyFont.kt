/*
 * Holds an immutable font description (name, style, size, family and subFamily) and defines how it
 * is sent over the wire, compared and printed. The companion marshaller writes the five fields in
 * a fixed order and reads them back in that same order to rebuild an instance. equals and hashCode
 * cover the same five fields, and toString renders the output of print on a single-line
 * PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("KDocMissingDocumentation")
class LxSubFamilyFont(
    val name: String,
    val style: Int,
    val size: Float,
    val family: String,
    val subFamily: String
) : LxFont()
 {
    /**
     * The companion object is this type's marshaller, so LxSubFamilyFont.read and
     * LxSubFamilyFont.write are the entry points that other marshallers call.
     */
    @Suppress("DEPRECATION")
    companion object : IMarshaller<LxSubFamilyFont> {
        /**
         * A new RdId with the same fixed value is built on each access.
         */
        override val id: RdId get() = RdId(3128717218469972340)
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<LxSubFamilyFont> = LxSubFamilyFont::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxSubFamilyFont  {
            // Fields are read in exactly the order write emits them: string, int, float, string,
            // string. Swapping any two would misread every field after them.
            val name = buffer.readString()
            val style = buffer.readInt()
            val size = buffer.readFloat()
            val family = buffer.readString()
            val subFamily = buffer.readString()
            return LxSubFamilyFont(name, style, size, family, subFamily)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxSubFamilyFont)  {
            buffer.writeString(value.name)
            buffer.writeInt(value.style)
            buffer.writeFloat(value.size)
            buffer.writeString(value.family)
            buffer.writeString(value.subFamily)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing runtime classes means an instance equals only another instance of exactly
        // LxSubFamilyFont, never some other LxFont.
        if (other == null || other::class != this::class) return false
        
        other as LxSubFamilyFont
        
        if (name != other.name) return false
        if (style != other.style) return false
        if (size != other.size) return false
        if (family != other.family) return false
        if (subFamily != other.subFamily) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds the fields in declaration order with multiplier 31, using the same fields equals
        // compares. For example, fields hashing to 1, 2, 3, 4 and 5 give
        // ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
        var __r = 0
        __r = __r*31 + name.hashCode()
        __r = __r*31 + style.hashCode()
        __r = __r*31 + size.hashCode()
        __r = __r*31 + family.hashCode()
        __r = __r*31 + subFamily.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxSubFamilyFont (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("style = "); style.print(printer); println()
            print("size = "); size.print(printer); println()
            print("family = "); family.print(printer); println()
            print("subFamily = "); subFamily.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Builds the string by running print against a PrettyPrinter set to single-line mode.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
