/*
 * Carries one boolean setting, named by a string key. The companion marshaller encodes it as a
 * string followed by a boolean and decodes it in the same order. read does not check the data, so
 * any reordering in write must be matched in read, or the fields would be misread.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class BooleanRegistryValueModel (
  val key: kotlin.String,
  val `value`: kotlin.Boolean
) : IPrintable {
  
  companion object : IMarshaller<BooleanRegistryValueModel> {
    override val _type: KClass<BooleanRegistryValueModel> = BooleanRegistryValueModel::class
    override val id: RdId get() = RdId(-6913779971336022582)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BooleanRegistryValueModel  {
      val key = buffer.readString()
      // Read second, matching write, which writes the key before the flag.
      val value = buffer.readBool()
      return BooleanRegistryValueModel(key, value)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BooleanRegistryValueModel)  {
      buffer.writeString(value.key)
      buffer.writeBool(value.value)
    }
    
    
  }
  /**
   * Prints both fields in an indented block between the type name and a closing parenthesis.
   */
  override fun print(printer: PrettyPrinter) {
    printer.println("BooleanRegistryValueModel (")
    printer.indent {
      print("key = "); key.print(printer); println()
      print("value = "); value.print(printer); println()
    }
    printer.print(")")
  }
}
