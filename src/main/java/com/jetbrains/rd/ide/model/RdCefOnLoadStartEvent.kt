/*
 * Represents the start of a page load as an RdCefEvent, holding the frame and an integer
 * transition type. The companion marshaller serializes the frame through RdCefFrame and then the
 * Int, and reads them back in that same order. Equality, hashing and printing each use both
 * fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdCefOnLoadStartEvent (
  val frame: RdCefFrame,
  val transitionType: Int
) : RdCefEvent() {
  //companion
  
  companion object : IMarshaller<RdCefOnLoadStartEvent> {
    override val _type: KClass<RdCefOnLoadStartEvent> = RdCefOnLoadStartEvent::class
    override val id: RdId get() = RdId(8190057330745789212)
    
    /**
     * Must mirror write exactly: frame first, then transitionType. A mismatch makes the Int read
     * consume bytes that belong to the frame or to whatever follows.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefOnLoadStartEvent  {
      val frame = RdCefFrame.read(ctx, buffer)
      val transitionType = buffer.readInt()
      return RdCefOnLoadStartEvent(frame, transitionType)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefOnLoadStartEvent)  {
      RdCefFrame.write(ctx, buffer, value.frame)
      buffer.writeInt(value.transitionType)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefOnLoadStartEvent
    
    if (frame != other.frame) return false
    if (transitionType != other.transitionType) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // Folds the fields with multiplier 31. For a frame hash h and transitionType 3, the result is
    // h*31 + 3, since Int.hashCode is the value itself.
    __r = __r*31 + frame.hashCode()
    __r = __r*31 + transitionType.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter) {
    printer.println("RdCefOnLoadStartEvent (") 
    printer.indent {
      print("frame = "); frame.print(printer); println()
      print("transitionType = "); transitionType.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
