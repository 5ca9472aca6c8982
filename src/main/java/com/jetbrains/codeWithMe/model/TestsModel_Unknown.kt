/*
 * Represents a TestsModel whose type id the receiver does not recognize. It keeps that id and the
 * payload bytes so the value can be written out again unchanged. It can only be built inside its
 * module, and the companion's read never produces it. The writer emits executionId followed by the
 * stored bytes.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class TestsModel_Unknown internal constructor(
  executionId: Long, 
  override val unknownId: RdId,
  val unknownBytes: ByteArray
) : TestsModel (
  executionId
), IUnknownInstance {
    @Suppress("UNCHECKED_CAST")
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
      buffer.writeLong(executionId)
      // The bytes are written exactly as held, with no conversion, after executionId.
      buffer.writeByteArrayRaw(unknownBytes)
    }
    
    
    companion object : IMarshaller<TestsModel_Unknown> {
        override val _type: KClass<TestsModel_Unknown> = TestsModel_Unknown::class
        override val id: RdId get() = RdId(-8889185166459123226)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestsModel_Unknown  {
            // Reading through this marshaller always fails with NotImplementedError, so it
            // supports writing only.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestsModel_Unknown)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        
        other as TestsModel_Unknown
        
        // Only executionId takes part in equality and hashing, so two instances with different
        // unknownId or unknownBytes compare equal.
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestsModel_Unknown (")
        printer.indent { 
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
