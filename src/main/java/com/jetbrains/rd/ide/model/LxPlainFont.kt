/*
 * Immutable font description of name, style and size that subclasses LxFont and carries its own
 * marshaller for an rd buffer. The write method puts the string, the int and the float in that
 * order, and read takes them back in the same order, so adding a field means changing both.
 * Equality and hashing cover all three fields, and toString reuses the pretty printer in
 * single-line mode.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxPlainFont (
    val name: String,
    val style: Int,
    val size: Float
) : LxFont()
{
    //companion
    
    companion object : IMarshaller<LxPlainFont> {
        override val _type: KClass<LxPlainFont> = LxPlainFont::class
        override val id: RdId get() = RdId(548296857344533242L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPlainFont  {
            val name = buffer.readString()
            val style = buffer.readInt()
            val size = buffer.readFloat()
            return LxPlainFont(name, style, size)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPlainFont)  {
            buffer.writeString(value.name)
            buffer.writeInt(value.style)
            buffer.writeFloat(value.size)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact runtime classes rather than using an is check means only another
        // LxPlainFont can be equal.
        if (other == null || other::class != this::class) return false
        
        other as LxPlainFont
        
        if (name != other.name) return false
        if (style != other.style) return false
        if (size != other.size) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + name.hashCode()
        __r = __r*31 + style.hashCode()
        // Example: name "A" (hash 65), style 1 and size 0f (hash 0) give ((0*31+65)*31+1)*31+0 =
        // 62496.
        __r = __r*31 + size.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPlainFont (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("style = "); style.print(printer); println()
            print("size = "); size.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Prints into a fresh single-line PrettyPrinter, so the text matches print without the line
     * breaks.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
