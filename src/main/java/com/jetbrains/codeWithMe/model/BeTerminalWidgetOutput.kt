/*
 * Holds one piece of terminal widget output as a text string plus a content-type name, and lets
 * the rd framework pass it between peers. The companion marshaller writes text and then
 * contentTypeName, and reads them back in that same order, so read and write must change together.
 * print shows the same two fields.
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

data class BeTerminalWidgetOutput (
  val text: kotlin.String,
  val contentTypeName: kotlin.String
) : IPrintable {
  
  companion object : IMarshaller<BeTerminalWidgetOutput> {
    override val _type: KClass<BeTerminalWidgetOutput> = BeTerminalWidgetOutput::class
    /**
     * Fixed identifier for this type on the wire. The getter builds a new RdId on each call, but
     * always with the same value.
     */
    override val id: RdId get() = RdId(4329004326791886295)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalWidgetOutput  {
      val text = buffer.readString()
      val contentTypeName = buffer.readString()
      return BeTerminalWidgetOutput(text, contentTypeName)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalWidgetOutput)  {
      buffer.writeString(value.text)
      buffer.writeString(value.contentTypeName)
    }
    
    
  }
  override fun print(printer: PrettyPrinter) {
    printer.println("BeTerminalWidgetOutput (")
    printer.indent {
      print("text = "); text.print(printer); println()
      print("contentTypeName = "); contentTypeName.print(printer); println()
    }
    printer.print(")")
  }
}
