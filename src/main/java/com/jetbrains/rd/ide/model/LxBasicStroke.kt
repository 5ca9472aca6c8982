/*
 * Holds a stroke's width, cap, join, miter limit, optional dash array and dash phase as an
 * immutable value, and its companion marshaller writes and reads that value on an rd buffer. write
 * emits the six fields in declaration order and read consumes them in that same order, so any
 * change to one must be mirrored in the other. equals and hashCode compare the dash array by
 * content rather than by identity. print sends each field to a PrettyPrinter, and toString reuses
 * it in single-line mode.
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

class LxBasicStroke (
  val width: Float,
  val cap: Int,
  val join: Int,
  val miterLimit: Float,
  val dash: FloatArray?,
  val dashPhase: Float
) : LxStroke()
{
  //companion
  
  companion object : IMarshaller<LxBasicStroke> {
    override val _type: KClass<LxBasicStroke> = LxBasicStroke::class
    /**
     * The getter builds a new RdId from the fixed value on every access; this id tags the type for
     * the serializer and must stay stable across both ends.
     */
    override val id: RdId get() = RdId(-8054048518689002105)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxBasicStroke  {
      // Reads must follow exactly the order used in write below; swapping the two Int or the three
      // Float reads would still parse, but it would silently mix up fields.
      val width = buffer.readFloat()
      val cap = buffer.readInt()
      val join = buffer.readInt()
      val miterLimit = buffer.readFloat()
      // readNullable first consumes the null marker that writeNullable emitted, so a null dash
      // comes back as null and not as an empty array.
      val dash = buffer.readNullable { buffer.readFloatArray() }
      val dashPhase = buffer.readFloat()
      return LxBasicStroke(width, cap, join, miterLimit, dash, dashPhase)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxBasicStroke)  {
      buffer.writeFloat(value.width)
      buffer.writeInt(value.cap)
      buffer.writeInt(value.join)
      buffer.writeFloat(value.miterLimit)
      buffer.writeNullable(value.dash) { buffer.writeFloatArray(it) }
      buffer.writeFloat(value.dashPhase)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // Comparing exact classes rather than using an is check keeps equals symmetric with any other
    // LxStroke type.
    if (other == null || other::class != this::class) return false
    
    other as LxBasicStroke
    
    if (width != other.width) return false
    if (cap != other.cap) return false
    if (join != other.join) return false
    if (miterLimit != other.miterLimit) return false
    // contentEquals compares element by element and treats two null arrays as equal, whereas == on
    // arrays would compare only references.
    if (!(dash contentEquals other.dash)) return false
    if (dashPhase != other.dashPhase) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + width.hashCode()
    __r = __r*31 + cap.hashCode()
    __r = __r*31 + join.hashCode()
    __r = __r*31 + miterLimit.hashCode()
    // contentHashCode keeps hashing consistent with the contentEquals check in equals; a null dash
    // contributes 0.
    __r = __r*31 + (dash?.contentHashCode() ?: 0)
    __r = __r*31 + dashPhase.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("LxBasicStroke (")
    printer.indent {
      print("width = "); width.print(printer); println()
      print("cap = "); cap.print(printer); println()
      print("join = "); join.print(printer); println()
      print("miterLimit = "); miterLimit.print(printer); println()
      print("dash = "); dash.print(printer); println()
      print("dashPhase = "); dashPhase.print(printer); println()
    }
    printer.print(")")
  }
  
  /**
   * The stroke prints itself into a single-line PrettyPrinter, so the text matches print without
   * its line breaks.
   */
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
