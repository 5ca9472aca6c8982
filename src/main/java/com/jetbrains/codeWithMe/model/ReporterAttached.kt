/*
 * Message carrying only an execution id, which is inherited from TestsModel. Its marshaller writes
 * and reads that id as a single long. Equality and hashing depend on the id alone, and toString
 * reuses the print output flattened to one line.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class ReporterAttached (
    executionId: Long
) : TestsModel(executionId) {
    
    companion object : IMarshaller<ReporterAttached> {
        override val _type: KClass<ReporterAttached> = ReporterAttached::class
        override val id: RdId get() = RdId(1707496728625943512)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ReporterAttached  {
            val executionId = buffer.readLong()
            return ReporterAttached(executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ReporterAttached)  {
            buffer.writeLong(value.executionId)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals a
        // ReporterAttached, even with the same id.
        if (other == null || other::class != this::class) return false
        
        other as ReporterAttached
        
        if (executionId != other.executionId) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, the result is just executionId.hashCode(); for example, id 5 gives 0*31
        // + 5 = 5.
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("ReporterAttached (")
        printer.indent {
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        // singleLine puts the print output on one line instead of the indented layout.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
