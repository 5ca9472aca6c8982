/*
 * Uncapture is an immutable value that carries an OutputMessage together with the executionId
 * inherited from TestsModel. Its marshaller writes the execution id as a long and then the output,
 * and read consumes them in the same order. Equality and hashing depend on both fields, and
 * toString produces a single-line pretty print.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class Uncapture(val output: OutputMessage, executionId: Long) : TestsModel (executionId) {
    //companion
    
    companion object : IMarshaller<Uncapture> {
        override val _type: KClass<Uncapture> = Uncapture::class
        override val id: RdId get() = RdId(577965693685690L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): Uncapture  {
            // executionId is read before output because write emits it first, even though the
            // constructor takes output first.
            val executionId = buffer.readLong()
            val output = OutputMessage.read(ctx, buffer)
            return Uncapture(output, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: Uncapture)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeLong(executionId)
        OutputMessage.write(ctx, buffer, output)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The classes are compared exactly, so an instance of a subclass is never equal to this
        // one.
        if (other == null || other::class != this::class) return false
        
        if (output != (other as Uncapture).output) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // The hash combines the fields with the multiplier 31. For example, an output hash of 5
        // and an executionId of 7 give 0*31+5=5, then 5*31+7=162.
        var __r = 0
        __r = __r*31 + output.hashCode()
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("Uncapture (")
        printer.indent {
            print("output = "); output.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * The string comes from print, rendered through a PrettyPrinter set to single-line mode.
     */
    override fun toString() = PrettyPrinter().singleLine ().apply{print(this)}.toString()
}
