/*
 * Describes the client's operating system and two window-related flags, and is exchanged through
 * the rd framework. The companion marshaller reads the enum and then the two booleans. The private
 * write emits them in the same order, so the two sides must stay aligned. Equality compares all
 * three fields. The hash mixes them with the usual multiply-by-31 scheme.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ClientOSInfo (
  val os: ClientOS,
  val waylandToolkit: Boolean,
  val windowRoundedCorners: Boolean
) : IPrintable {
  //companion
  
  companion object : IMarshaller<ClientOSInfo> {
    override val _type: KClass<ClientOSInfo> = ClientOSInfo::class
    
    override val id: RdId get() = RdId(-1687397940673785872)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ClientOSInfo  {
      // The enum must be read first because the private write emits it first; the two booleans
      // follow in declaration order.
      val os = buffer.readEnum<ClientOS>()
      val waylandToolkit = buffer.readBool()
      val windowRoundedCorners = buffer.readBool()
      return ClientOSInfo(os, waylandToolkit, windowRoundedCorners)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ClientOSInfo)  {
      // Delegates to the private instance write so the field order lives in one place.
      value.write(ctx, buffer)
    }
    
  }
  //serializer
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    buffer.writeEnum(os)
    buffer.writeBool(waylandToolkit)
    buffer.writeBool(windowRoundedCorners)
  }
  //equals
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // This check rejects null and objects of any other class before the cast, so the cast cannot
    // fail.
    if (other?.javaClass != javaClass) return false
    
    other as ClientOSInfo
    
    // Enum constants are singletons, so != here compares the same constant or not.
    if (os != other.os) return false
    if (waylandToolkit != other.waylandToolkit) return false
    if (windowRoundedCorners != other.windowRoundedCorners) return false
    
    return true
  }
  //hash code
  override fun hashCode(): Int  {
    var __r = 0
    // The enum's hashCode is its identity hash, so this value can differ between JVM runs even for
    // the same os. Only its use inside one process is consistent.
    __r = __r*31 + os.hashCode()
    __r = __r*31 + waylandToolkit.hashCode()
    // Boolean hashes are 1231 for true and 1237 for false. With os hash h, waylandToolkit true and
    // windowRoundedCorners false, the result is (h*31 + 1231)*31 + 1237.
    __r = __r*31 + windowRoundedCorners.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("ClientOSInfo (")
    printer.indent {
      print("os = "); os.print(printer); println()
      print("waylandToolkit = "); waylandToolkit.print(printer); println()
      print("windowRoundedCorners = "); windowRoundedCorners.print(printer); println()
    }
    // The closing parenthesis is printed without a newline, so the caller decides what follows it.
    printer.print(")")
  }
}
