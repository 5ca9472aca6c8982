/*
 * FontFamily2Size pairs a font family name with a size. Its companion marshaller writes the name
 * as a string and then the size as a 32-bit float, and read consumes them in that same order. The
 * explicit equals and hashCode replace the data-class versions and check the same two fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class FontFamily2Size (
    val fontFamily: String,
    val size: Float
) : IPrintable {
    //companion
    
    companion object : IMarshaller<FontFamily2Size> {
        override val _type: KClass<FontFamily2Size> = FontFamily2Size::class
        
        /**
         * Both peers must agree on this fixed id for the type to be identified when it is
         * serialized.
         */
        override val id: RdId get() = RdId(3739677250810241549L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FontFamily2Size  {
            val fontFamily = buffer.readString()
            // The float follows the string because write puts it there; reading it first would
            // desynchronize the buffer.
            val size = buffer.readFloat()
            return FontFamily2Size(fontFamily, size)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FontFamily2Size)  {
            buffer.writeString(value.fontFamily)
            buffer.writeFloat(value.size)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Only objects of exactly this class can be equal, so a subclass instance never matches.
        if (other == null || other::class != this::class) return false
        
        other as FontFamily2Size
        
        if (fontFamily != other.fontFamily) return false
        if (size != other.size) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + fontFamily.hashCode()
        __r = __r*31 + size.hashCode()
        // For the fields fontFamily and size, the hash is fontFamily.hashCode()*31 +
        // size.hashCode().
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FontFamily2Size (")
        printer.indent {
            print("fontFamily = "); fontFamily.print(printer); println()
            // Each field prints on its own indented line between the opening and closing
            // parentheses.
            print("size = "); size.print(printer); println()
        }
        printer.print(")")
    }
}
