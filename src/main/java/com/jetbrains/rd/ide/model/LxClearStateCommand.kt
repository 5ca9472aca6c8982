/*
 * Defines a draw command with no fields. write emits nothing and read returns a fresh instance, so
 * on the wire only the type carries meaning. Every instance is equal to every other and hashes to
 * 0.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxClearStateCommand : LxDrawCommand()
{
  //companion
  
  companion object : IMarshaller<LxClearStateCommand> {
    override val _type: KClass<LxClearStateCommand> = LxClearStateCommand::class
    override val id: RdId get() = RdId(-5506142020962301656)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxClearStateCommand  =
      LxClearStateCommand()
    
    /**
     * This body is empty because there is nothing to encode, and read consumes nothing, which
     * keeps the buffer aligned for the next value.
     */
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxClearStateCommand)  {
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    // With no fields to compare, any two instances of this class are equal.
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    // A constant 0 matches equals, which treats all instances as equal.
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("LxClearStateCommand (")
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
