/*
 * A name/value pair for a header, which the companion marshaller serializes as two strings, name
 * first, with read using the same order. Neither field is nullable, so both strings are always
 * present in the buffer. equals and hashCode cover both fields, and print renders them in an
 * indented block.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdCefHeader (
  val name: String,
  val value: String
) : IPrintable {
  //companion
  
  companion object : IMarshaller<RdCefHeader> {
    override val _type: KClass<RdCefHeader> = RdCefHeader::class
    override val id: RdId get() = RdId(552674557936657356)
    
    @Suppress("UNUSED_PARAMETER")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefHeader  {
      val name = buffer.readString()
      // Must follow name, matching the order in write.
      val value = buffer.readString()
      return RdCefHeader(name, value)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefHeader)  {
      buffer.writeString(value.name)
      buffer.writeString(value.value)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefHeader
    
    if (name != other.name) return false
    if (value != other.value) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + name.hashCode()
    // For name "a" and value "b": (0*31+97)*31+98 = 3105.
    __r = __r*31 + value.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    // Opens a block that the closing parenthesis below ends after the indented fields.
    printer.println("RdCefHeader (")
    printer.indent {
      print("name = "); name.print(printer); println()
      print("value = "); value.print(printer); println()
    }
    printer.print(")")
  }
}
