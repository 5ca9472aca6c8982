/*
 * Holds one remote user's caret state as an immutable value that the rd protocol can carry. The
 * companion marshaller writes the six fields to a buffer and reads them back in the same fixed
 * order, so the two methods must change together. Equality and hashing cover all six fields, and
 * print renders an indented, nested view.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteCaretData (
  val user: RdUserModel,
  val showCaretAtStart: Boolean,
  val lead: RdUserModel?,
  val isSetManually: Boolean,
  val caretPosVirtualDelta: Int,
  val caretLogPosLeansForward: Boolean
) : IPrintable {
  
  /**
   * Acts as the serializer for this type, and id identifies it, so both ends of a connection must
   * agree on that value.
   */
  companion object : IMarshaller<RemoteCaretData> {
    override val _type: KClass<RemoteCaretData> = RemoteCaretData::class
    override val id: RdId get() = RdId(6024093073748072340L)
    
    /**
     * Fields are read in exactly the order write emits them; reordering either side would misalign
     * every later field in the buffer.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteCaretData   {
      val user = RdUserModel.read(ctx, buffer)
      val showCaretAtStart = buffer.readBool()
      // A null lead comes back as null because readNullable mirrors the writeNullable call in
      // write.
      val lead = buffer.readNullable { RdUserModel.read(ctx, buffer) }
      val isSetManually = buffer.readBool()
      val caretPosVirtualDelta = buffer.readInt()
      val caretLogPosLeansForward = buffer.readBool()
      return RemoteCaretData(user, showCaretAtStart, lead, isSetManually, caretPosVirtualDelta, caretLogPosLeansForward)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteCaretData) {
      RdUserModel.write(ctx, buffer, value.user)
      buffer.writeBool(value.showCaretAtStart)
      buffer.writeNullable(value.lead) { RdUserModel.write(ctx, buffer, it) }
      buffer.writeBool(value.isSetManually)
      buffer.writeInt(value.caretPosVirtualDelta)
      buffer.writeBool(value.caretLogPosLeansForward)
    }
  }
  /**
   * Checks the exact runtime class, then compares all six fields in declaration order and returns
   * false at the first mismatch.
   */
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RemoteCaretData
    
    if (user != other.user) return false
    if (showCaretAtStart != other.showCaretAtStart) return false
    if (lead != other.lead) return false
    if (isSetManually != other.isSetManually) return false
    if (caretPosVirtualDelta != other.caretPosVirtualDelta) return false
    if (caretLogPosLeansForward != other.caretLogPosLeansForward) return false
    
    return true
  }
  /**
   * Folds each field in with a multiplier of 31; a user hash of 1 followed by a true
   * showCaretAtStart gives 1*31 + 1231 = 1262, and a null lead adds 0.
   */
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + user.hashCode()
    __r = __r*31 + showCaretAtStart.hashCode()
    __r = __r*31 + if (lead != null) lead.hashCode() else 0
    __r = __r*31 + isSetManually.hashCode()
    __r = __r*31 + caretPosVirtualDelta.hashCode()
    __r = __r*31 + caretLogPosLeansForward.hashCode()
    return __r
  }
  /**
   * Prints each field on its own line inside an indented block, and nested values such as user
   * print themselves.
   */
  override fun print(printer: PrettyPrinter)  {
    printer.println("RemoteCaretData (")
    printer.indent {
      print("user = "); user.print(printer); println()
      print("showCaretAtStart = "); showCaretAtStart.print(printer); println()
      print("lead = "); lead.print(printer); println()
      print("isSetManually = "); isSetManually.print(printer); println()
      print("caretPosVirtualDelta = "); caretPosVirtualDelta.print(printer); println()
      print("caretLogPosLeansForward = "); caretLogPosLeansForward.print(printer); println()
    }
    printer.print(")")
  }
}
