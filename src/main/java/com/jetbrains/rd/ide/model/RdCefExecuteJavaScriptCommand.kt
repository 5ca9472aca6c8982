/*
 * Carries JavaScript source with an optional url and a line number as an RdCefCommand. The
 * companion marshaller writes code, then the nullable url, then line, and read consumes them in
 * exactly that order, so a change to one side must be made on the other too. equals and hashCode
 * both use all three fields, and print and toString render them through a PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdCefExecuteJavaScriptCommand (
  val code: String,
  val url: String?,
  val line: Int
) : RdCefCommand()
 {
  //companion
  
  companion object : IMarshaller<RdCefExecuteJavaScriptCommand> {
    override val _type: KClass<RdCefExecuteJavaScriptCommand> = RdCefExecuteJavaScriptCommand::class
    /**
     * The getter builds a new RdId on each access; it is the id this marshaller reports for the
     * type.
     */
    override val id: RdId get() = RdId(-8121687902328907384)
    
    @Suppress("UNUSED_PARAMETER")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefExecuteJavaScriptCommand  {
      val code = buffer.readString()
      // The string is read inside readNullable's lambda, so it is only read when the flag marks a
      // value as present.
      val url = buffer.readNullable { buffer.readString() }
      val line = buffer.readInt()
      return RdCefExecuteJavaScriptCommand(code, url, line)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefExecuteJavaScriptCommand)  {
      buffer.writeString(value.code)
      // The lambda runs only for a non-null url, so a null url writes no string.
      buffer.writeNullable(value.url) { buffer.writeString(it) }
      buffer.writeInt(value.line)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefExecuteJavaScriptCommand
    
    if (code != other.code) return false
    if (url != other.url) return false
    if (line != other.line) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + code.hashCode()
    __r = __r*31 + if (url != null) url.hashCode() else 0
    __r = __r*31 + line.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("RdCefExecuteJavaScriptCommand (")
    printer.indent {
      print("code = "); code.print(printer); println()
      print("url = "); url.print(printer); println()
      print("line = "); line.print(printer); println()
    }
    printer.print(")")
  }
  
  /**
   * Renders the same text as print, but on a single line.
   */
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
