/*
 * Holds a RemoteControlThemeInfo whose concrete subtype this peer cannot identify. It keeps the
 * three base fields, plus the rest of the payload as unknownBytes next to unknownId. The
 * companion's read never builds these instances and only throws. Its write passes them back out
 * through the private write. Equality, hashing and printing look only at the three base fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * #### Unknown instance
 *
 * This class is used during the deserialization of {@link RemoteControlThemeInfo} when its
 * real type is not known on the current peer.
 */
class RemoteControlThemeInfo_Unknown (
  name: String,
  uiFontName: String?,
  uiFontSize: Float?,
  override val unknownId: RdId,
  val unknownBytes: ByteArray
) : RemoteControlThemeInfo(name, uiFontName, uiFontSize), IUnknownInstance
{
  //companion
  
  companion object : IMarshaller<RemoteControlThemeInfo_Unknown> {
    override val _type: KClass<RemoteControlThemeInfo_Unknown> = RemoteControlThemeInfo_Unknown::class
    override val id: RdId = RdId(-8702356207847843458)
    
    /**
     * read always throws NotImplementedError, so any code that needs this type must construct it
     * directly instead of using this marshaller; the parameters go unused, hence the suppression.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlThemeInfo_Unknown = throw NotImplementedError("Unknown instances should not be read via serializer")
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlThemeInfo_Unknown)  {
      value.write(ctx, buffer)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RemoteControlThemeInfo_Unknown
    // unknownId and unknownBytes are not compared, so two unknown instances with equal base fields
    // but different payloads are equal.
    if (name != other.name) return false
    if (uiFontName != other.uiFontName) return false
    if (uiFontSize != other.uiFontSize) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + name.hashCode()
    // On a null uiFontName or uiFontSize this resolves to Kotlin's Any?.hashCode(), which yields
    // 0.
    __r = __r*31 + uiFontName.hashCode()
    __r = __r*31 + uiFontSize.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("RemoteControlThemeInfo_Unknown (")
    printer.indent {
      print("name = "); name.print(printer); println()
      print("uiFontName = "); uiFontName.print(printer); println()
      print("uiFontSize = "); uiFontSize.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().apply { print(this) }.toString()
  
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    buffer.writeString(name)
    buffer.writeNullable(uiFontName) { buffer.writeString(it) }
    buffer.writeNullable(uiFontSize) { buffer.writeFloat(it) }
    // The payload is written raw right after the base fields, exactly as stored, with nothing
    // added around it.
    buffer.writeByteArrayRaw(unknownBytes)
  }
}
