/*
 * Holds one terminal line as an ordered list of entries and serializes it for rd, where the
 * companion marshaller writes the entry count followed by each entry and reads them back in that
 * same order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class BeTerminalLine (
    val entries: List<BeTerminalLineEntry>
) : IPrintable {
    
    companion object : IMarshaller<BeTerminalLine> {
        override val _type: KClass<BeTerminalLine> = BeTerminalLine::class
        override val id: RdId get() = RdId(8152882375788452710)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalLine  {
            val entries = buffer.readList { BeTerminalLineEntry.read(ctx, buffer) }
            return BeTerminalLine(entries)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalLine)  {
            // The size goes first so that readList in read knows how many entries to decode. An
            // empty line writes only 0.
            buffer.writeInt(value.entries.size)
            for (_v in value.entries) {BeTerminalLineEntry.write(ctx, buffer, _v)
            }
        }
    }
    /**
     * The output is "BeTerminalLine (", then an indented "entries = …" line, then ")".
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("BeTerminalLine (")
        printer.indent {
            print("entries = "); entries.print(printer); println()
        }
        printer.print(")")
    }
}
