/*
 * Wraps one Int id as an image value, and its companion marshals that value as a single int.
 * equals, hashCode and print depend only on that id.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxCachedImage (
  val id: Int
) : LxImage()
{
  //companion
  
  companion object : IMarshaller<LxCachedImage> {
    override val _type: KClass<LxCachedImage> = LxCachedImage::class
    /**
     * This companion id is the RdId that tags the type, not the instance's Int id property, which
     * holds the image's own value.
     */
    override val id: RdId get() = RdId(-8053242561949405478)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCachedImage  {
      // The single int written by write is the entire payload, so read consumes exactly four
      // bytes' worth of Int.
      val id = buffer.readInt()
      return LxCachedImage(id)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCachedImage)  {
      buffer.writeInt(value.id)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as LxCachedImage
    
    if (id != other.id) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // The result is just the id itself; for example, id = 7 gives 0*31 + 7 = 7.
    __r = __r*31 + id.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("LxCachedImage (")
    printer.indent {
      print("id = "); id.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
