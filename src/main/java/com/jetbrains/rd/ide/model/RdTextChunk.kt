/*
 * Moves a piece of text as an rd wire value: the companion marshaller writes the text as a single
 * string and reads one string back, and equals, hashCode and print consider nothing but that text.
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

data class RdTextChunk (
    val text: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdTextChunk> {
        override val _type: KClass<RdTextChunk> = RdTextChunk::class
        override val id: RdId get() = RdId(552689074287868187)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdTextChunk  {
            // Read order must mirror write; both handle a single string and no other field.
            val text = buffer.readString()
            return RdTextChunk(text)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdTextChunk)  {
            buffer.writeString(value.text)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Replaces the data class's own equals; with a final class, only another RdTextChunk of
        // equal text passes.
        if (other == null || other::class != this::class) return false
        
        other as RdTextChunk
        
        if (text != other.text) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, the hash is simply text.hashCode(); the empty text gives 0.
        __r = __r*31 + text.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdTextChunk (")
        printer.indent {
            print("text = "); text.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * toString reuses print, rendered through a single-line printer, instead of the generated data
     * class format.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
