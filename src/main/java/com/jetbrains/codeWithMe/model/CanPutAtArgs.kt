/*
 * Carries a file id and a line number as one value and moves it through the rd framework. The
 * companion object is the marshaller: its write hands off to the instance method, which writes the
 * file id polymorphically and then the line as an int, and read takes them back in that same
 * order. Equality, hashing and pretty printing all cover both fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class CanPutAtArgs (
  val fileId: RdFileId,
  val line: Int
) : IPrintable {
  //companion
  
  companion object : IMarshaller<CanPutAtArgs> {
    override val _type: KClass<CanPutAtArgs> = CanPutAtArgs::class
    
    override val id: RdId get() = RdId(-1696299372213825182)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CanPutAtArgs  {
      // Must consume fields in the order the instance write produces them, file id before line, or
      // the int would be read from the wrong bytes.
      val fileId = ctx.serializers.readPolymorphic(ctx, buffer, RdFileId)
      val line = buffer.readInt()
      return CanPutAtArgs(fileId, line)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CanPutAtArgs)  {
      value.write(ctx, buffer)
    }
    
  }
  //serializer
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    ctx.serializers.writePolymorphic(ctx, buffer, fileId)
    buffer.writeInt(line)
  }
  //equals
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    
    other as CanPutAtArgs
    
    if (fileId != other.fileId) return false
    if (line != other.line) return false
    
    return true
  }
  //hash code
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + fileId.hashCode()
    __r = __r*31 + line.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("CanPutAtArgs (")
    printer.indent {
      print("fileId = "); fileId.print(printer); println()
      print("line = "); line.print(printer); println()
    }
    printer.print(")")
  }
}
