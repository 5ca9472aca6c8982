/*
 * Describes one filesystem entry sent over the rd protocol: its name, its full path and whether it
 * is a directory. The companion marshaller writes the two strings and then the boolean, and `read`
 * takes them back in that exact order. `print` renders the entry as an indented block of its three
 * fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteControlFsEntry(val name: String, val fullPath: String, val isDirectory: Boolean) : IPrintable {
  companion object : IMarshaller<RemoteControlFsEntry> {
    override val _type: KClass<RemoteControlFsEntry> = RemoteControlFsEntry::class
    /**
     * Constant type identifier used by the rd serializer; it must match on both ends of the
     * connection.
     */
    override val id: RdId get() = RdId(1860400397705421345L)

    /**
     * Field order here is name, fullPath, isDirectory and must match `write`; swapping the two
     * strings would still decode without error but exchange their values.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlFsEntry = RemoteControlFsEntry(
      name = buffer.readString(),
      fullPath = buffer.readString(),
      isDirectory = buffer.readBool()
    )

    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlFsEntry)  {
      buffer.writeString(value.name)
      buffer.writeString(value.fullPath)
      buffer.writeBool(value.isDirectory)
    }


  }
  /**
   * The closing ")" is printed without a line break, so the enclosing printer decides where the
   * line ends.
   */
  override fun print(printer: PrettyPrinter)  {
    printer.println("RemoteControlFsEntry (")
    printer.indent {
      print("name = "); name.print(printer); println()
      print("fullPath = "); fullPath.print(printer); println()
      print("isDirectory = "); isDirectory.print(printer); println()
    }
    printer.print(")")
  }
}
