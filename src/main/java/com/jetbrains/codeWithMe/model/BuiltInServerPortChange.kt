/*
 * Holds a changed flag plus an optional port, error message and guid string. The companion
 * marshaller reads the fields in the same order that the private write emits them. Each nullable
 * field is preceded by a boolean presence flag. Although declared as a data class, the class
 * overrides equals and hashCode with its own field-by-field versions.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class BuiltInServerPortChange(
  val isChanged: Boolean,
  val port: Int?,
  val errorMessage: String?,
  val hostPortCheckGuid: String?
) : IPrintable {
  //companion
  
  companion object : IMarshaller<BuiltInServerPortChange> {
    override val _type: KClass<BuiltInServerPortChange> = BuiltInServerPortChange::class
    
    override val id: RdId get() = RdId(-3241630497084112892)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BuiltInServerPortChange  {
      val isChanged = buffer.readBool()
      // Each nullable field is a presence flag followed by the value. For a port of 8080 the
      // reader sees true and then 8080; for a null port it sees only false, with no int after it.
      val port = if (buffer.readBoolean()) buffer.readInt() else null
      val errorMessage = if (buffer.readBoolean()) buffer.readString() else null
      val hostPortCheckGuid = if (buffer.readBoolean()) buffer.readString() else null
      return BuiltInServerPortChange(isChanged, port, errorMessage, hostPortCheckGuid)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BuiltInServerPortChange)  {
      value.write(ctx, buffer)
    }
  }
  /**
   * This order must stay in step with read; changing one side without the other misreads every
   * later field.
   */
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    buffer.writeBool(isChanged)
    buffer.writeNullable(port) { buffer.writeInt(it) }
    buffer.writeNullable(errorMessage) { buffer.writeString(it) }
    buffer.writeNullable(hostPortCheckGuid) { buffer.writeString(it) }
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // Exact class comparison rejects other types, even when all their fields match.
    if (other == null || other::class != this::class) return false
    
    other as BuiltInServerPortChange
    
    if (isChanged != other.isChanged) return false
    if (port != other.port) return false
    if (errorMessage != other.errorMessage) return false
    if (hostPortCheckGuid != other.hostPortCheckGuid) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // Null fields contribute 0. With isChanged false and all other fields null, the result is 1237
    // times 31 three times, which is 36851467.
    __r = __r*31 + isChanged.hashCode()
    __r = __r*31 + (port?.hashCode() ?: 0)
    __r = __r*31 + (errorMessage?.hashCode() ?: 0)
    __r = __r*31 + (hostPortCheckGuid?.hashCode() ?: 0)
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("BuiltInServerPortChange (")
    printer.indent {
      print("isChanged = "); isChanged.print(printer); println()
      print("port = "); port.print(printer); println()
      print("errorMessage = "); errorMessage.print(printer); println()
      print("hostPortCheckGuid = "); hostPortCheckGuid.print(printer); println()
    }
    printer.print(")")
  }
}
