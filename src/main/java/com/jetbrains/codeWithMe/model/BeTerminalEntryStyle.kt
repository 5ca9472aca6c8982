/*
 * Holds an optional foreground colour, an optional background colour and an integer mask for a
 * terminal entry, and moves them to and from an rd buffer through the companion marshaller. write
 * emits the foreground, then the background, each wrapped in writeNullable around
 * BeTerminalColor.write, and then the mask. read consumes the same three fields in the same order,
 * so any change to one side must be made to the other or every later value in the stream is
 * misread. print renders the fields as an indented multi-line block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class BeTerminalEntryStyle (
    val foreground: BeTerminalColor?,
    val background: BeTerminalColor?,
    val optionsMask: Int
) : IPrintable {
    
    /**
     * The marshaller is the companion object, so callers such as BeTerminalLineEntry can call
     * BeTerminalEntryStyle.read and write on the type name itself.
     */
    companion object : IMarshaller<BeTerminalEntryStyle> {
        override val _type: KClass<BeTerminalEntryStyle> = BeTerminalEntryStyle::class
        /**
         * Declared as a getter, so each access builds a new RdId from the same fixed value.
         */
        override val id: RdId get() = RdId(3132877697020324433)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalEntryStyle  {
            // readNullable first reads the presence marker that writeNullable put down, and calls
            // BeTerminalColor.read only when a colour was written; otherwise foreground comes back
            // null.
            val foreground = buffer.readNullable { BeTerminalColor.read(ctx, buffer) }
            val background = buffer.readNullable { BeTerminalColor.read(ctx, buffer) }
            // The mask is read last because write puts it after both colours.
            val optionsMask = buffer.readInt()
            return BeTerminalEntryStyle(foreground, background, optionsMask)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalEntryStyle)  {
            buffer.writeNullable(value.foreground) { BeTerminalColor.write(ctx, buffer, it) }
            buffer.writeNullable(value.background) { BeTerminalColor.write(ctx, buffer, it) }
            buffer.writeInt(value.optionsMask)
        }
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("BeTerminalEntryStyle (")
        printer.indent {
            print("foreground = "); foreground.print(printer); println()
            print("background = "); background.print(printer); println()
            print("optionsMask = "); optionsMask.print(printer); println()
        }
        printer.print(")")
    }
}
