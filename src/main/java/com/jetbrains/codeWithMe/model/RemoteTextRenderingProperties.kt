/*
 * Holds text rendering settings (anti-aliasing mode and fractional-metrics flag for the UI and for
 * the editor, plus a list of font metrics) and converts them to and from a binary buffer. The
 * companion marshaller writes the fields in a fixed sequence and reads them back in that same
 * sequence. Each list element goes through FontMetrics' own read and write. The print method
 * renders all values as indented text through a PrettyPrinter.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.ide.model.AntiAliasingMode
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteTextRenderingProperties (
    val uiAntiAliasingMode: AntiAliasingMode,
    val uiFractionalMetrics: Boolean,
    val editorAntiAliasingMode: AntiAliasingMode,
    val editorFractionalMetrics: Boolean,
    val fontMetrics: List<FontMetrics>
) : IPrintable {
    
    /**
     * The companion is the marshaller for this type, so it is passed wherever an IMarshaller is
     * needed. read and write must keep the same field order, or every field after a mismatch is
     * decoded from the wrong bytes.
     */
    companion object : IMarshaller<RemoteTextRenderingProperties> {
        override val _type: KClass<RemoteTextRenderingProperties> = RemoteTextRenderingProperties::class
        /**
         * This is a getter, so a new RdId is built on each access, always with the same value.
         */
        override val id: RdId get() = RdId(4662739399716683769)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteTextRenderingProperties  {
            val uiAntiAliasingMode = buffer.readEnum<AntiAliasingMode>()
            val uiFractionalMetrics = buffer.readBool()
            val editorAntiAliasingMode = buffer.readEnum<AntiAliasingMode>()
            val editorFractionalMetrics = buffer.readBool()
            // Elements are read one after another with the shared ctx and buffer, so each
            // FontMetrics consumes its own bytes before the next starts.
            val fontMetrics = buffer.readList { FontMetrics.read(ctx, buffer) }
            return RemoteTextRenderingProperties(uiAntiAliasingMode, uiFractionalMetrics, editorAntiAliasingMode, editorFractionalMetrics, fontMetrics)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteTextRenderingProperties)  {
            buffer.writeEnum(value.uiAntiAliasingMode)
            buffer.writeBool(value.uiFractionalMetrics)
            buffer.writeEnum(value.editorAntiAliasingMode)
            buffer.writeBool(value.editorFractionalMetrics)
            // Writes the list in the form readList above expects, encoding each element through
            // FontMetrics.write.
            buffer.writeList(value.fontMetrics) { v -> FontMetrics.write(ctx, buffer, v) }
        }
        
        
    }
    /**
     * Prints a header line, then one indented line per field, then the closing parenthesis.
     */
    override fun print(printer: PrettyPrinter) {
        printer.println("RemoteTextRenderingProperties (")
        printer.indent {
            print("uiAntiAliasingMode = "); uiAntiAliasingMode.print(printer); println()
            print("uiFractionalMetrics = "); uiFractionalMetrics.print(printer); println()
            print("editorAntiAliasingMode = "); editorAntiAliasingMode.print(printer); println()
            print("editorFractionalMetrics = "); editorFractionalMetrics.print(printer); println()
            print("fontMetrics = "); fontMetrics.print(printer); println()
        }
        printer.print(")")
    }
}
