/*
 * Describes a browser frame by identifier, name, url, main and focused flags, and an optional
 * parent frame of the same type, so frames form a chain toward a root. The marshaller writes the
 * five plain fields and then the parent by calling itself, and read mirrors that order, so a chain
 * of n frames becomes n nested records. equals, hashCode and print all recurse through parent in
 * the same way. The class is a data class but defines equals and hashCode itself.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdCefFrame (
  val identifier: String,
  val name: String,
  val url: String,
  val main: Boolean,
  val focused: Boolean,
  val parent: RdCefFrame?
) : IPrintable {
  //companion
  
  companion object : IMarshaller<RdCefFrame> {
    override val _type: KClass<RdCefFrame> = RdCefFrame::class
    override val id: RdId get() = RdId(17828211544884302)
    
    @Suppress("UNUSED_PARAMETER")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefFrame  {
      val identifier = buffer.readString()
      val name = buffer.readString()
      val url = buffer.readString()
      val main = buffer.readBool()
      val focused = buffer.readBool()
      // Recursion ends at the first frame whose parent is absent; for child, then parent, then
      // none, the buffer holds child fields, a present flag, parent fields, then an absent flag.
      val parent = buffer.readNullable { RdCefFrame.read(ctx, buffer) }
      return RdCefFrame(identifier, name, url, main, focused, parent)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefFrame)  {
      buffer.writeString(value.identifier)
      buffer.writeString(value.name)
      buffer.writeString(value.url)
      buffer.writeBool(value.main)
      buffer.writeBool(value.focused)
      // Must stay in the same position as the read of parent, after both flags.
      buffer.writeNullable(value.parent) { RdCefFrame.write(ctx, buffer, it) }
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefFrame
    
    if (identifier != other.identifier) return false
    if (name != other.name) return false
    if (url != other.url) return false
    if (main != other.main) return false
    if (focused != other.focused) return false
    // Compares the whole parent chains, one level per recursive equals call.
    if (parent != other.parent) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + identifier.hashCode()
    __r = __r*31 + name.hashCode()
    __r = __r*31 + url.hashCode()
    // Boolean hash codes on the JVM are 1231 for true and 1237 for false.
    __r = __r*31 + main.hashCode()
    __r = __r*31 + focused.hashCode()
    // A null parent adds 0, which is where the recursion through the chain stops.
    __r = __r*31 + if (parent != null) parent.hashCode() else 0
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("RdCefFrame (")
    printer.indent {
      print("identifier = "); identifier.print(printer); println()
      print("name = "); name.print(printer); println()
      print("url = "); url.print(printer); println()
      print("main = "); main.print(printer); println()
      print("focused = "); focused.print(printer); println()
      // The parent is printed inside this frame's block, so the whole chain up to the root
      // appears.
      print("parent = "); parent.print(printer); println()
    }
    printer.print(")")
  }
}
