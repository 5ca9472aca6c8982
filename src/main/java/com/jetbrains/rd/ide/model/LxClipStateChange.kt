/*
 * Carries an optional clip shape as a state change, with a companion marshaller that writes the
 * shape as a nullable polymorphic value and reads it back. Equality and hashing depend only on the
 * shape, and a null shape is valid throughout. The write and read lambdas must stay in step: a
 * presence marker first, then the polymorphic shape only when one is present.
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

class LxClipStateChange (
  val shape: LxShape?
) : LxStateChange()
{
  //companion
  
  companion object : IMarshaller<LxClipStateChange> {
    override val _type: KClass<LxClipStateChange> = LxClipStateChange::class
    override val id: RdId get() = RdId(-1988376860143481038)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxClipStateChange  {
      // The polymorphic read runs only when the nullable marker shows a value. Otherwise shape
      // becomes null.
      val shape = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, LxShape) }
      return LxClipStateChange(shape)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxClipStateChange)  {
      // The lambda receives the non-null shape and is skipped for null, which matches the read
      // side.
      buffer.writeNullable(value.shape) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as LxClipStateChange
    
    if (shape != other.shape) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // A null shape adds 0, so the hash is 0. A shape with hash h gives exactly h, since 0*31 + h =
    // h.
    __r = __r*31 + (shape?.hashCode() ?: 0)
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("LxClipStateChange (")
    printer.indent {
      print("shape = "); shape.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
