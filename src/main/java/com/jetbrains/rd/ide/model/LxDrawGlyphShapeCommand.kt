/*
 * Wraps one shape as a glyph drawing command that the companion marshaller moves across an rd
 * protocol stream. Both the written form and equality consist of the shape alone. Serializing
 * writes the shape polymorphically with no null flag, so reading expects a shape to be present.
 * toString renders the same nested text as print on a single line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxDrawGlyphShapeCommand (
    val shape: LxShape
) : LxDrawGlyphCommand() {
    companion object : IMarshaller<LxDrawGlyphShapeCommand> {
        override val _type: KClass<LxDrawGlyphShapeCommand> = LxDrawGlyphShapeCommand::class
        override val id: RdId get() = RdId(-3511538832963962093)
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawGlyphShapeCommand  {
            // There is no presence flag here, so the stream must always hold a shape written by
            // the matching write below.
            val shape = ctx.serializers.readPolymorphic(ctx, buffer, LxShape)
            return LxDrawGlyphShapeCommand(shape)
        }
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawGlyphShapeCommand)  {
            ctx.serializers.writePolymorphic(ctx, buffer, value.shape)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or subclass instances compare unequal.
        if (other?.javaClass != javaClass) return false
        
        other as LxDrawGlyphShapeCommand
        
        if (shape != other.shape) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Because the accumulator starts at 0, the result equals shape.hashCode().
        __r = __r*31 + shape.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawGlyphShapeCommand (")
        printer.indent {
            print("shape = "); shape.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        // singleLine makes the nested print output come back as one line.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
