/*
 * Holds a terminal screen snapshot (cursor position, optional history lines and visible screen
 * lines) and serializes it through its companion marshaller. read() decodes the fields in a fixed
 * order: cursorX, cursorY, the nullable history list, then the screen list. write() hands off to
 * the private instance write, which emits the same order, so the two must change together. Each
 * element of both lists is handled by BeTerminalLine's read and write.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class BeTerminalScreenState (
        val cursorX: Int,
        val cursorY: Int,
        val historyLines: List<BeTerminalLine>?,
        val screenLines: List<BeTerminalLine>
) : IPrintable {
    companion object : IMarshaller<BeTerminalScreenState> {
        override val _type: KClass<BeTerminalScreenState> = BeTerminalScreenState::class

        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(4896670118802483155)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalScreenState {
            val cursorX = buffer.readInt()
            val cursorY = buffer.readInt()
            // History is decoded as a nullable list, so a null history stays null rather than
            // becoming an empty list.
            val historyLines = buffer.readNullable { buffer.readList { BeTerminalLine.read(ctx,buffer) } }
            val screenLines = buffer.readList { BeTerminalLine.read(ctx,buffer) }
            return BeTerminalScreenState(cursorX, cursorY, historyLines,screenLines)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalScreenState) {
            // Handing off to the instance method keeps the field layout in one place, next to the
            // properties.
            value.write(ctx, buffer)
        }
    }

    // Field order must match read()
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeInt(cursorX)
        buffer.writeInt(cursorY)
        // writeNullable here must pair with readNullable in read(); writing the list without it
        // would shift every following field.
        buffer.writeNullable(historyLines) { buffer.writeList(it) { v -> BeTerminalLine.write(ctx,buffer,v) } }
        buffer.writeList(screenLines) { v -> BeTerminalLine.write(ctx,buffer,v) }
    }

    override fun print(printer: PrettyPrinter) {
        printer.println("BeTerminalScreenState (")
        printer.indent {
            print("cursorX = "); cursorX.print(printer); println()
            print("cursorY = "); cursorY.print(printer); println()
            print("historyLines = "); historyLines.print(printer); println()
            print("screenLines = "); screenLines.print(printer); println()
        }
        printer.print(")")
    }
}
