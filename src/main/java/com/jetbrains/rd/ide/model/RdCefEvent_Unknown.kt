/*
 * Holds an RdCefEvent whose type was not recognized, keeping its id and its payload as raw bytes.
 * Writing goes through the companion marshaller into the private write, which copies the stored
 * bytes into the buffer unchanged. Reading through the marshaller always throws, so an instance is
 * only built by code in the same module calling the internal constructor.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RdCefEvent_Unknown internal constructor(
  override val unknownId: RdId,
  val unknownBytes: ByteArray
) : RdCefEvent(), IUnknownInstance {
  
  //companion
  
  companion object : IMarshaller<RdCefEvent_Unknown> {
    override val _type: KClass<RdCefEvent_Unknown> = RdCefEvent_Unknown::class
    
    @Suppress("UNUSED_PARAMETER")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefEvent_Unknown  {
      // Throws on every call, so this marshaller never produces an instance.
      throw NotImplementedError("Unknown instances should not be read via serializer")
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefEvent_Unknown)  {
      // The companion can call the private instance write because it is nested inside the class.
      value.write(ctx, buffer)
    }
    
    override val id: RdId get() = RdId(-7178293535406092954)
    
  }
  
  @Suppress("UNUSED_PARAMETER")
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    // the raw payload is passed through unchanged
    buffer.writeByteArrayRaw(unknownBytes)
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefEvent_Unknown
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    // Prints only the class name with empty parentheses; neither the id nor the bytes appear.
    printer.println("RdCefEvent_Unknown (")
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
