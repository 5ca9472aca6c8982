/*
 * Models a suite-started node event with an optional location URL and parent id, on top of the
 * name, id and execution id passed to NodeEvent, and pairs it with its wire marshaller. The
 * companion's read pulls the fields off the buffer in a fixed sequence. Its write hands off to the
 * private instance writer, which emits the same sequence: name, nullable id, execution id,
 * nullable location URL, nullable parent id. Equality and hashing cover all five fields, and
 * toString reuses the pretty printer in single-line mode.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class SuiteTreeStarted (
    val locationUrl: String?,
    val parentId: String?,
    name: String,
    id: String?,
    executionId: Long
) : NodeEvent(name, id, executionId)  {
    //companion
    
    companion object : IMarshaller<SuiteTreeStarted> {
        override val _type: KClass<SuiteTreeStarted> = SuiteTreeStarted::class
        
        /**
         * Constant identifier shared by every instance, used to tag this type in serialized form.
         */
        override val id: RdId get() = RdId(-7016884295623754978)
        
        @Suppress("UNUSED_VARIABLE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SuiteTreeStarted {
            val name = buffer.readString()
            // Each nullable string is preceded by a boolean flag; false means null and no string
            // follows.
            val id = if (buffer.readBoolean()) buffer.readString() else null
            val executionId = buffer.readLong()
            val locationUrl = if (buffer.readBoolean()) buffer.readString() else null
            val parentId = if (buffer.readBoolean()) buffer.readString() else null
            // Constructor parameter order differs from wire order: locationUrl and parentId come
            // first here although they are read last.
            return SuiteTreeStarted(locationUrl, parentId, name, id, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SuiteTreeStarted)  {
            // Delegates to the private instance writer, which the companion object can reach.
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    // Field order must mirror read()
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeString(name)
        buffer.writeNullable(id) { buffer.writeString(it) }
        buffer.writeLong(executionId)
        buffer.writeNullable(locationUrl) { buffer.writeString(it) }
        buffer.writeNullable(parentId) { buffer.writeString(it) }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact classes rather than using is, so an instance of any subclass never equals
        // a SuiteTreeStarted.
        if (other == null || other::class != this::class) return false
        
        other as SuiteTreeStarted
        
        if (locationUrl != other.locationUrl) return false
        if (parentId != other.parentId) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Null fields contribute 0. With only name (hash h) and executionId (hash e) set, the fold
        // gives 961*h + e.
        __r = __r*31 + if (locationUrl != null) locationUrl.hashCode() else 0
        __r = __r*31 + if (parentId != null) parentId.hashCode() else 0
        __r = __r*31 + name.hashCode()
        __r = __r*31 + if (id != null) id.hashCode() else 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("SuiteTreeStarted (")
        printer.indent {
            print("locationUrl = "); locationUrl.print(printer); println()
            print("parentId = "); parentId.print(printer); println()
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    //toString
    override fun toString(): String  {
        // Single-line mode keeps the output on one line even though print calls println for each
        // field.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
