/*
 * Carries one piece of console text together with its content type, serializes it for the rd
 * protocol through the companion marshaller, and gives value equality and a pretty-printed form.
 * Write puts the text first and then the type, and read takes them back in that same order, so the
 * two must change together. Equality, hashing and printing all cover the same two fields.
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

data class OutputMessage (
    val text: String,
    val type: ConsoleViewContentTypeModel
) : IPrintable {
    //companion
    
    companion object : IMarshaller<OutputMessage> {
        override val _type: KClass<OutputMessage> = OutputMessage::class
        /**
         * A new RdId with the same fixed value is built on each access, so the id stays the same
         * across calls.
         */
        override val id: RdId get() = RdId(-5725905599920950669)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): OutputMessage  {
            val text = buffer.readString()
            // The type is decoded by its own marshaller, which reads from the buffer right where
            // the string ended.
            val type = ConsoleViewContentTypeModel.read(ctx, buffer)
            return OutputMessage(text, type)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: OutputMessage)  {
            buffer.writeString(value.text)
            ConsoleViewContentTypeModel.write(ctx, buffer, value.type)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // This compares exact runtime classes rather than using an is-check, so an instance of any
        // other class never compares equal.
        if (other == null || other::class != this::class) return false
        
        other as OutputMessage
        
        if (text != other.text) return false
        if (type != other.type) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + text.hashCode()
        // Because the start value is zero, the result is text.hashCode() * 31 + type.hashCode();
        // for example, 5 and 7 give 162.
        __r = __r*31 + type.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("OutputMessage (")
        printer.indent {
            print("text = "); text.print(printer); println()
            print("type = "); type.print(printer); println()
        }
        printer.print(")")
    }
}
