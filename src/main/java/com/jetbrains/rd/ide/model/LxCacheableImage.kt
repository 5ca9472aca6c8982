/*
 * Defines an immutable image value made of an integer id, polymorphic image content and a
 * keepForDiff flag, plus the companion marshaller that moves it through an rd buffer. The
 * companion's write and read must handle the fields in the same order: int id, then content, then
 * boolean. Equality and hashing use all three fields, and print and toString render them through a
 * PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxCacheableImage (
  val id: Int,
  val content: LxImageContent,
  val keepForDiff: Boolean
) : LxImage()
{
  //companion
  
  companion object : IMarshaller<LxCacheableImage> {
    override val _type: KClass<LxCacheableImage> = LxCacheableImage::class
    /**
     * A fixed type identifier. Changing it stops values written under the old identifier from
     * matching this marshaller.
     */
    override val id: RdId get() = RdId(4204257760031605182)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCacheableImage  {
      val id = buffer.readInt()
      // Content is read polymorphically, so the serializers choose the concrete LxImageContent
      // subtype from data stored in the buffer.
      val content = ctx.serializers.readPolymorphic(ctx, buffer, LxImageContent)
      val keepForDiff = buffer.readBool()
      return LxCacheableImage(id, content, keepForDiff)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCacheableImage)  {
      buffer.writeInt(value.id)
      ctx.serializers.writePolymorphic(ctx, buffer, value.content)
      buffer.writeBool(value.keepForDiff)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // An exact class match is required, so other LxImage subtypes never compare equal to this one.
    if (other == null || other::class != this::class) return false
    
    other as LxCacheableImage
    
    if (id != other.id) return false
    if (content != other.content) return false
    if (keepForDiff != other.keepForDiff) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // With id 1, content hash h and keepForDiff true (Boolean hash 1231), the result is (1*31 +
    // h)*31 + 1231, which is 961 + 31h + 1231.
    __r = __r*31 + id.hashCode()
    __r = __r*31 + content.hashCode()
    __r = __r*31 + keepForDiff.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("LxCacheableImage (")
    printer.indent {
      print("id = "); id.print(printer); println()
      print("content = "); content.print(printer); println()
      print("keepForDiff = "); keepForDiff.print(printer); println()
    }
    printer.print(")")
  }
  
  /**
   * The single-line printer makes the indented print output fit on one line.
   */
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
