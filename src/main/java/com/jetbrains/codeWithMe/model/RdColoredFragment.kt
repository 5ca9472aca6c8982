/*
 * Value type for a piece of text with an optional Int colour, sent over rd. write puts the text
 * first and then the colour through writeNullable, and read mirrors that with readNullable, so a
 * null colour stays null across the round trip. Equality and hashing cover both fields, and a null
 * colour adds 0 to the hash.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdColoredFragment (
    val text: String,
    val color: Int?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdColoredFragment> {
        override val _type: KClass<RdColoredFragment> = RdColoredFragment::class
        override val id: RdId get() = RdId(405176435110976333)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdColoredFragment  {
            val text = buffer.readString()
            // Must match writeNullable in write, which marks whether an Int follows.
            val color = buffer.readNullable { buffer.readInt() }
            return RdColoredFragment(text, color)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdColoredFragment)  {
            buffer.writeString(value.text)
            // A presence flag is written before the Int, so read has to use readNullable to
            // consume it.
            buffer.writeNullable(value.color) { buffer.writeInt(it) }
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdColoredFragment
        
        if (text != other.text) return false
        if (color != other.color) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + text.hashCode()
        // Text "a" with a null colour gives 97*31 + 0 = 3007, while colour 5 gives 3012.
        __r = __r*31 + if (color != null) color.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdColoredFragment (")
        printer.indent {
            print("text = "); text.print(printer); println()
            print("color = "); color.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Single-line rendering through print, covering both text and colour.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
