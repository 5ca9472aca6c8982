/*
 * Defines a value type that holds one message string, with a companion marshaller that reads and
 * writes it as a single string. The companion's write forwards to the private instance write, so
 * read and write must keep the same field order.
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

data class HostModality (
    val message: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<HostModality> {
        override val _type: KClass<HostModality> = HostModality::class
        override val id: RdId get() = RdId(-1557620393482255268)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HostModality  {
            // Reads the only field, which must match the single writeString call in the private
            // write.
            val message = buffer.readString()
            return HostModality(message)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HostModality)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeString(message)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact runtime classes, so only HostModality instances with equal messages are
        // equal.
        if (other == null || other::class != this::class) return false
        
        other as HostModality
        
        if (message != other.message) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Starting from 0, the result is 0*31 + message.hashCode(), which is just
        // message.hashCode().
        var __r = 0
        __r = __r*31 + message.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("HostModality (")
        // Prints each field on its own indented line between the opening and closing parentheses.
        printer.indent {
            print("message = "); message.print(printer); println()
        }
        printer.print(")")
    }
}
