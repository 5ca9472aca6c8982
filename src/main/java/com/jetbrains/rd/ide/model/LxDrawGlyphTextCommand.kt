/*
 * Carries one run of text to draw with a font, a right-to-left flag and an x,y position, and
 * converts it to and from an rd buffer. The companion's read rebuilds the object by reading the
 * fields in the same order the private write emits them: text, font, isRtl, x, y. Only the font
 * goes through the polymorphic serializers. Equality, hashing and printing all walk the same five
 * fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxDrawGlyphTextCommand (
    val text: String,
    val font: LxFont,
    val isRtl: Boolean,
    val x: Float,
    val y: Float
) : LxDrawGlyphCommand()
 {
    /**
     * Field order here is the wire format, and the companion's read must consume the same
     * sequence. Adding or reordering a field means changing both together.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeString(text)
        // Written polymorphically so the receiver can rebuild whatever LxFont subtype this
        // instance holds, not just the declared type.
        ctx.serializers.writePolymorphic(ctx, buffer, font)
        buffer.writeBool(isRtl)
        buffer.writeFloat(x)
        buffer.writeFloat(y)
    }

    //companion
    
    companion object : IMarshaller<LxDrawGlyphTextCommand>  {
        override val _type: KClass<LxDrawGlyphTextCommand> = LxDrawGlyphTextCommand::class
        override val id: RdId get() = RdId(7623215946572038549L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawGlyphTextCommand  {
            val text = buffer.readString()
            // LxFont is passed as the marshaller for the base type, and the subtype built depends
            // on what the writer recorded at this position.
            val font = ctx.serializers.readPolymorphic<LxFont>(ctx, buffer, LxFont)
            val isRtl = buffer.readBool()
            val x = buffer.readFloat()
            val y = buffer.readFloat()
            return LxDrawGlyphTextCommand(text, font, isRtl, x, y)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawGlyphTextCommand)  {
            value.write(ctx, buffer)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass is never equal to this one, even
        // when every field matches.
        if (other == null || other::class != this::class) return false
        
        other as LxDrawGlyphTextCommand
        
        if (text != other.text) return false
        if (font != other.font) return false
        if (isRtl != other.isRtl) return false
        if (x != other.x) return false
        if (y != other.y) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds each field in declaration order with the factor 31. For example, if text hashes to
        // 2 and the others hash to 0, the result is (((2*31+0)*31+0)*31+0)*31+0.
        var __r = 0
        __r = __r*31 + text.hashCode()
        __r = __r*31 + font.hashCode()
        __r = __r*31 + isRtl.hashCode()
        __r = __r*31 + x.hashCode()
        __r = __r*31 + y.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawGlyphTextCommand (")
        printer.indent {
            print("text = "); text.print(printer); println()
            print("font = "); font.print(printer); println()
            print("isRtl = "); isRtl.print(printer); println()
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
        }
        printer.print(")")
    }

    /**
     * Renders the same fields as print, but through a single-line printer, so the indentation and
     * line breaks collapse onto one line.
     */
    override fun toString(): String = PrettyPrinter().singleLine().also { print(it) }.toString()
}
