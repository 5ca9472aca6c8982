/*
 * Holds per-character advance widths: an array for ASCII characters plus one shared width each for
 * han and hangul. The companion marshaller rebuilds an instance from a buffer, and its write
 * passes the work to the private instance write. Both read the fields in the same fixed order:
 * array, han, hangul. Changing the order on one side without the other would misalign the fields.
 * Equality and hashing compare the array by its contents, not by reference.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class CharacterAdvances (
  val ascii: FloatArray,
  val han: Float,
  val hangul: Float
) : IPrintable {
  //companion
  
  companion object : IMarshaller<CharacterAdvances> {
    override val _type: KClass<CharacterAdvances> = CharacterAdvances::class
    
    override val id: RdId get() = RdId(8267375830890469031)
    
    /**
     * Reads the fields back in exactly the order the private write emits them.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CharacterAdvances  {
      val ascii = buffer.readFloatArray()
      val han = buffer.readFloat()
      val hangul = buffer.readFloat()
      return CharacterAdvances(ascii, han, hangul)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CharacterAdvances)  {
      value.write(ctx, buffer)
    }
    
  }
  //serializer
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    buffer.writeFloatArray(ascii)
    buffer.writeFloat(han)
    buffer.writeFloat(hangul)
  }
  //equals
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // If other is null, other?.javaClass is null and the check returns false, so null never
    // reaches the cast below.
    if (other?.javaClass != javaClass) return false
    
    other as CharacterAdvances
    
    // contentEquals compares element by element, so two separate arrays holding [7.0, 8.5] still
    // count as equal.
    if (!(ascii contentEquals other.ascii)) return false
    if (han != other.han) return false
    if (hangul != other.hangul) return false
    
    return true
  }
  //hash code
  override fun hashCode(): Int  {
    var __r = 0
    // contentHashCode keeps the hash consistent with the content-based equals above; identity
    // hashing would give equal objects different hashes.
    __r = __r*31 + ascii.contentHashCode()
    __r = __r*31 + han.hashCode()
    __r = __r*31 + hangul.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("CharacterAdvances (")
    printer.indent {
      // Inside indent, print and println run on the printer as receiver, so each field appears on
      // its own indented line.
      print("ascii = "); ascii.print(printer); println()
      print("han = "); han.print(printer); println()
      print("hangul = "); hangul.print(printer); println()
    }
    printer.print(")")
  }
}
