/*
 * Pairs a run of text with its BeTerminalEntryStyle and serializes the two in a fixed order. write
 * emits the string and then hands the style to BeTerminalEntryStyle's marshaller, and read
 * reverses that sequence. The style is not nullable, so every entry carries both colour presence
 * markers and a mask after its text. print nests the style's own printed block inside this entry's
 * indentation.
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

data class BeTerminalLineEntry (
    val text: String,
    val style: BeTerminalEntryStyle
) : IPrintable {
    
    companion object : IMarshaller<BeTerminalLineEntry> {
        override val _type: KClass<BeTerminalLineEntry> = BeTerminalLineEntry::class
        override val id: RdId get() = RdId(-1684102383525335892)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalLineEntry  {
            val text = buffer.readString()
            // The style is read only after the text because write emits the text first; swapping
            // these lines would misparse every entry.
            val style = BeTerminalEntryStyle.read(ctx, buffer)
            return BeTerminalLineEntry(text, style)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalLineEntry)  {
            buffer.writeString(value.text)
            BeTerminalEntryStyle.write(ctx, buffer, value.style)
        }
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("BeTerminalLineEntry (")
        printer.indent {
            print("text = "); text.print(printer); println()
            print("style = "); style.print(printer); println()
        }
        printer.print(")")
    }
}
