/*
 * Holds a terminal's width and height as an immutable value, which the companion marshaller
 * serializes as two consecutive ints and which can be pretty-printed field by field.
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

data class RdTerminalSize (
    val width: Int,
    val height: Int
) : IPrintable {
    
    companion object : IMarshaller<RdTerminalSize> {
        override val _type: KClass<RdTerminalSize> = RdTerminalSize::class
        override val id: RdId = RdId(-7782409270489342238L)
        
        /**
         * Reads width and then height, the same order in which write emits them, so changing
         * either method's order alone would swap the two dimensions on a round trip.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdTerminalSize  {
            val width = buffer.readInt()
            val height = buffer.readInt()
            return RdTerminalSize(width, height)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdTerminalSize)  {
            buffer.writeInt(value.width)
            buffer.writeInt(value.height)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires the same runtime class before both ints are compared.
        if (other == null || other.javaClass != javaClass) return false
        
        other as RdTerminalSize
        
        if (width != other.width) return false
        if (height != other.height) return false
        
        return true
    }
    override fun hashCode(): Int  {
        // Combines fields with multiplier 31, so width 80 and height 24 give (0*31+80)*31+24 =
        // 2504.
        var __r = 0
        __r = __r*31 + width.hashCode()
        __r = __r*31 + height.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdTerminalSize (")
        // Each field goes on its own indented line inside the parentheses.
        printer.indent {
            print("width = "); width.print(printer); println()
            print("height = "); height.print(printer); println()
        }
        printer.print(")")
    }
}
