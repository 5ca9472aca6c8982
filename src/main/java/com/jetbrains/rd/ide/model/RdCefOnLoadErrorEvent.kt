/*
 * Represents a page load failure as an RdCefEvent, holding the frame, an integer error code, the
 * error text and the URL that failed. The companion marshaller writes the four fields in one fixed
 * order and reads them back in the same order. It hands the frame to RdCefFrame's own read and
 * write. Equality and hashing cover all four fields, and print lays them out as an indented block
 * that toString flattens onto one line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdCefOnLoadErrorEvent (
  val frame: RdCefFrame,
  val errorCode: Int,
  val errorText: String,
  val failedUrl: String
) : RdCefEvent() {
  //companion
  
  companion object : IMarshaller<RdCefOnLoadErrorEvent> {
    override val _type: KClass<RdCefOnLoadErrorEvent> = RdCefOnLoadErrorEvent::class
    /**
     * The getter builds a new RdId from the same constant on every access, so this marshaller's
     * identifier never changes while the program runs.
     */
    override val id: RdId get() = RdId(8189685935248135478)
    
    /**
     * Fields come off the buffer in the order write puts them on: frame, then the Int code, then
     * errorText and failedUrl. Changing the order in only one of the two methods shifts every
     * later field out of place.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefOnLoadErrorEvent  {
      val frame = RdCefFrame.read(ctx, buffer)
      val errorCode = buffer.readInt()
      val errorText = buffer.readString()
      val failedUrl = buffer.readString()
      return RdCefOnLoadErrorEvent(frame, errorCode, errorText, failedUrl)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefOnLoadErrorEvent)  {
      RdCefFrame.write(ctx, buffer, value.frame)
      buffer.writeInt(value.errorCode)
      buffer.writeString(value.errorText)
      buffer.writeString(value.failedUrl)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // Compares exact runtime classes, so a subclass instance is never equal to this one even when
    // every field matches.
    if (other == null || other::class != this::class) return false
    
    other as RdCefOnLoadErrorEvent
    
    if (frame != other.frame) return false
    if (errorCode != other.errorCode) return false
    if (errorText != other.errorText) return false
    if (failedUrl != other.failedUrl) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + frame.hashCode()
    __r = __r*31 + errorCode.hashCode()
    __r = __r*31 + errorText.hashCode()
    __r = __r*31 + failedUrl.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter) {
    printer.println("RdCefOnLoadErrorEvent (") 
    printer.indent {
      print("frame = "); frame.print(printer); println()
      print("errorCode = "); errorCode.print(printer); println()
      print("errorText = "); errorText.print(printer); println()
      print("failedUrl = "); failedUrl.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
