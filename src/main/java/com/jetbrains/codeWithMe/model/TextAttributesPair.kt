/*
 * Pairs a string key with a set of IdeaTextAttributes and serializes both for the rd protocol,
 * handing the attributes to IdeaTextAttributes' own marshaller. Reading and writing share one
 * field order, with the key first. Equality, hashing and printing cover both fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.highlighterRegistration.IdeaTextAttributes
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class TextAttributesPair (
  val key: String,
  val textAttributes: IdeaTextAttributes
) : IPrintable {
    @Suppress("UNCHECKED_CAST")
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
      buffer.writeString(key)
      // The nested value is written by its own companion marshaller directly after the key, and
      // read calls IdeaTextAttributes.read at the same point.
      IdeaTextAttributes.write(ctx, buffer, textAttributes)
    }
    
    companion object : IMarshaller<TextAttributesPair> {
        override val _type: KClass<TextAttributesPair> = TextAttributesPair::class
        override val id: RdId get() = RdId(5146978793461381329)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TextAttributesPair  {
            val key = buffer.readString()
            val textAttributes = IdeaTextAttributes.read(ctx, buffer)
            return TextAttributesPair(key, textAttributes)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TextAttributesPair)  {
            value.write(ctx, buffer)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        // These explicit overrides replace the ones a data class would generate, while still
        // comparing the same two properties.
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        
        other as TextAttributesPair
        
        if (key != other.key) return false
        if (textAttributes != other.textAttributes) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + key.hashCode()
        // Example: key "a" gives 97, then 97*31 = 3007 plus the hash of the attributes.
        __r = __r*31 + textAttributes.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TextAttributesPair (")
        printer.indent {
            print("key = "); key.print(printer); println()
            print("textAttributes = "); textAttributes.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Unlike print, this builds a plain one-line string from each property's own toString result.
     */
    override fun toString() = "TextAttributesPair(key=$key, textAttributes=$textAttributes)"
}
