/*
 * Wraps a single shape as a draw command. It serializes by writing only that shape
 * polymorphically, so the wire form is whatever the serializers emit for the shape's subtype. The
 * companion's read and the private write each handle that one field, and equals, hashCode and
 * print all defer to the shape.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxDrawShapeCommand (
    val shape: LxShape
) : LxDrawCommand()
 {
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        ctx.serializers.writePolymorphic(ctx, buffer, shape)
    }

    //companion
    
    companion object : IMarshaller<LxDrawShapeCommand>  {
        override val _type: KClass<LxDrawShapeCommand> = LxDrawShapeCommand::class
        override val id: RdId get() = RdId(-6900480271696203027L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawShapeCommand  {
            // LxShape is the base marshaller, and the subtype actually built depends on what the
            // writer recorded.
            val shape = ctx.serializers.readPolymorphic<LxShape>(ctx, buffer, LxShape)
            return LxDrawShapeCommand(shape)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawShapeCommand)  {
            value.write(ctx, buffer)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes keeps a subclass instance from being equal to this command.
        if (other == null || other::class != this::class) return false
        
        other as LxDrawShapeCommand
        
        if (shape != other.shape) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With a single field the fold reduces to the shape's own hash: 0*31 + h gives h.
        __r = __r*31 + shape.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawShapeCommand (")
        printer.indent {
            // Inside indent the printer is the receiver, so the shape's printout lands one level
            // deeper than the surrounding parentheses.
            print("shape = "); shape.print(printer); println()
        }
        printer.print(")")
    }

    override fun toString(): String = PrettyPrinter().singleLine().also { print(it) }.toString()
}
