/*
 * Describes a query routed through a message router as a data class with the router id, the frame,
 * a Long query id, the request text and a persistence flag. Its companion marshaller serializes
 * these five values in a fixed order, delegating the frame to RdCefFrame. Explicit equals and
 * hashCode compare all five fields with an exact class check. print renders them as an indented
 * block.
 */
package com.jetbrains.rd.ide.model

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

data class RdCefQuery (
  val messageRouterId: Int,
  val frame: RdCefFrame,
  val queryId: Long,
  val request: String,
  val persistent: Boolean
) : IPrintable {
  //companion
  
  companion object : IMarshaller<RdCefQuery> {
    override val _type: KClass<RdCefQuery> = RdCefQuery::class
    override val id: RdId get() = RdId(17828211555136425)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefQuery  {
      // Here the router id comes before the frame, unlike the event classes, where the frame is
      // read first. write follows the same layout, so both methods have to change together.
      val messageRouterId = buffer.readInt()
      val frame = RdCefFrame.read(ctx, buffer)
      // The Long is read with readLong to match writeLong. Reading it as an Int would leave four
      // bytes behind and corrupt the request string that follows.
      val queryId = buffer.readLong()
      val request = buffer.readString()
      val persistent = buffer.readBool()
      return RdCefQuery(messageRouterId, frame, queryId, request, persistent)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefQuery)  {
      buffer.writeInt(value.messageRouterId)
      RdCefFrame.write(ctx, buffer, value.frame)
      buffer.writeLong(value.queryId)
      buffer.writeString(value.request)
      buffer.writeBool(value.persistent)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefQuery
    
    if (messageRouterId != other.messageRouterId) return false
    if (frame != other.frame) return false
    if (queryId != other.queryId) return false
    if (request != other.request) return false
    if (persistent != other.persistent) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + messageRouterId.hashCode()
    __r = __r*31 + frame.hashCode()
    // Long.hashCode folds the two 32-bit halves with xor. For example, queryId 5 contributes 5,
    // and 1L shl 32 contributes 1.
    __r = __r*31 + queryId.hashCode()
    __r = __r*31 + request.hashCode()
    __r = __r*31 + persistent.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter) {
    printer.println("RdCefQuery (") 
    printer.indent {
      print("messageRouterId = "); messageRouterId.print(printer); println()
      print("frame = "); frame.print(printer); println()
      print("queryId = "); queryId.print(printer); println()
      print("request = "); request.print(printer); println()
      print("persistent = "); persistent.print(printer); println()
    }
    // The closing parenthesis is printed without a newline, so the enclosing printer decides what
    // follows it.
    printer.print(")")
  }
}
