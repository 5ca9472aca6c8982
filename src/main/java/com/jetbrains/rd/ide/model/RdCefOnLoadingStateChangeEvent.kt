/*
 * Reports a change in browser loading state as an RdCefEvent with three flags: whether a page is
 * loading and whether back or forward navigation is possible. Unlike the load start and load error
 * events, it carries no frame. The marshaller writes and reads exactly three booleans in a fixed
 * order. Equality, hashing and printing all cover the three flags.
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

class RdCefOnLoadingStateChangeEvent (
  val isLoading: Boolean,
  val canGoBack: Boolean,
  val canGoForward: Boolean
) : RdCefEvent() {
  //companion
  
  companion object : IMarshaller<RdCefOnLoadingStateChangeEvent> {
    override val _type: KClass<RdCefOnLoadingStateChangeEvent> = RdCefOnLoadingStateChangeEvent::class
    override val id: RdId get() = RdId(-4946733909866563497)
    
    /**
     * The three flags have the same type, so the buffer cannot catch a reordering. Swapping any
     * two calls here or in write silently exchanges their values.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefOnLoadingStateChangeEvent  {
      val isLoading = buffer.readBool()
      val canGoBack = buffer.readBool()
      val canGoForward = buffer.readBool()
      return RdCefOnLoadingStateChangeEvent(isLoading, canGoBack, canGoForward)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefOnLoadingStateChangeEvent)  {
      buffer.writeBool(value.isLoading)
      buffer.writeBool(value.canGoBack)
      buffer.writeBool(value.canGoForward)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RdCefOnLoadingStateChangeEvent
    
    if (isLoading != other.isLoading) return false
    if (canGoBack != other.canGoBack) return false
    if (canGoForward != other.canGoForward) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // Boolean.hashCode gives 1231 for true and 1237 for false. For true, false, false this gives
    // 1231, then 1231*31+1237 = 39398, then 39398*31+1237 = 1222575.
    __r = __r*31 + isLoading.hashCode()
    __r = __r*31 + canGoBack.hashCode()
    __r = __r*31 + canGoForward.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter) {
    printer.println("RdCefOnLoadingStateChangeEvent (") 
    printer.indent {
      print("isLoading = "); isLoading.print(printer); println()
      print("canGoBack = "); canGoBack.print(printer); println()
      print("canGoForward = "); canGoForward.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
