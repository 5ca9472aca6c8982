/*
 * Wraps a single Int colour value so it can travel over an rd protocol as one integer. The
 * companion marshaller writes and reads just that Int. equals, hashCode and print are written out
 * over the rgb field, and because this is a data class, these explicit overrides take the place of
 * the versions Kotlin would otherwise generate.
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

data class BeTerminalColor (
    val rgb: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<BeTerminalColor> {
        override val _type: KClass<BeTerminalColor> = BeTerminalColor::class
        override val id: RdId get() = RdId(-5515063382499823055)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalColor  {
            val rgb = buffer.readInt()
            return BeTerminalColor(rgb)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalColor)  {
            // Paired with readInt in read; any change to this layout has to change both sides.
            buffer.writeInt(value.rgb)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as BeTerminalColor
        
        if (rgb != other.rgb) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // An Int's hash is the value itself, so rgb 255 gives 0*31 + 255 = 255.
        __r = __r*31 + rgb.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("BeTerminalColor (")
        printer.indent {
            print("rgb = "); rgb.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
