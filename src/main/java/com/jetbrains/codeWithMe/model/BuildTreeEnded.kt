/*
 * Holds only an execution id inherited from TestsModel. The companion marshaller reads and writes
 * that id as a single long, and equality, hashing and printing all depend on that one value.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class BuildTreeEnded (
  executionId: Long
) : TestsModel(executionId) {
  //companion
  
  companion object : IMarshaller<BuildTreeEnded> {
    override val _type: KClass<BuildTreeEnded> = BuildTreeEnded::class
    
    override val id: RdId get() = RdId(2847667018248379873)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BuildTreeEnded {
      // Must mirror write: exactly one long and nothing else is consumed from the buffer.
      val executionId = buffer.readLong()
      return BuildTreeEnded(executionId)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BuildTreeEnded)  {
      value.write(ctx, buffer)
    }
    
    
  }
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    buffer.writeLong(executionId)
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // Exact class comparison means an instance of any other TestsModel type with the same
    // executionId is not equal.
    if (other == null || other::class != this::class) return false
    
    other as BuildTreeEnded
    
    if (executionId != other.executionId) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // Starting from 0, the result is just executionId.hashCode(); for example, an executionId of 5
    // gives 5.
    __r = __r*31 + executionId.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("BuildTreeEnded (")
    printer.indent {
      print("executionId = "); executionId.print(printer); println()
    }
    printer.print(")")
  }
  
  /**
   * Single-line mode flattens the indented print output into one line.
   */
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
