/*
 * Describes a draw step that copies the rectangle source and places it shifted by dx and dy. The
 * marshaller writes source, dx and dy in that order and reads them back the same way. Equals,
 * hashCode and print cover all three fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Copies a area of the old image and paste is with specified translation.
 *
 * @property source Source area.
 * @property dx Translation dx
 * @property dy Translation dy
 */
class LxCopyAreaCommand (
    val source: LxRect,
    val dx: Int,
    val dy: Int
) : LxDrawCommand()
{
    companion object : IMarshaller<LxCopyAreaCommand> {
        override val _type: KClass<LxCopyAreaCommand> = LxCopyAreaCommand::class
        override val id: RdId get() = RdId(3204798187444958282)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCopyAreaCommand  {
            // Read order must match write: the rectangle comes first through LxRect's own
            // marshaller, then dx, then dy. Swapping the two ints would silently exchange the
            // axes.
            val source = LxRect.read(ctx, buffer)
            val dx = buffer.readInt()
            val dy = buffer.readInt()
            return LxCopyAreaCommand(source, dx, dy)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCopyAreaCommand)  {
            LxRect.write(ctx, buffer, value.source)
            buffer.writeInt(value.dx)
            buffer.writeInt(value.dy)
        }
    }


    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as LxCopyAreaCommand

        if (source != other.source) return false
        if (dx != other.dx) return false
        if (dy != other.dy) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Example: with source hash h, dx = 2 and dy = 3, the result is ((h*31)+2)*31+3 = 961h +
        // 65, wrapping on Int overflow.
        __r = __r*31 + source.hashCode()
        __r = __r*31 + dx.hashCode()
        __r = __r*31 + dy.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxCopyAreaCommand (")
        printer.indent {
            print("source = "); source.print(printer); println()
            // dx and dy print through the Int print extension imported from the rd string
            // utilities.
            print("dx = "); dx.print(printer); println()
            print("dy = "); dy.print(printer); println()
        }
        printer.print(")")
    }

    /**
     * Renders through a single-line PrettyPrinter, so the indented layout of print collapses onto
     * one line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
