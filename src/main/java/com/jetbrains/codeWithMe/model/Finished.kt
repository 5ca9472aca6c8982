/*
 * Finished carries a root name together with the execution id it passes to TestsModel, and its
 * companion marshaller serializes it for the rd framework as a long id followed by the name
 * string. Reading mirrors that order exactly. Equality, hashing and printing all use the same two
 * fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class Finished (
    val rootName: String,
    executionId: Long
) : TestsModel(executionId)
 {
    //companion
    
    companion object : IMarshaller<Finished> {
        override val _type: KClass<Finished> = Finished::class
        
        /**
         * Both ends of a connection must use this same fixed id for the type to be recognized, so
         * it has to stay unchanged.
         */
        override val id: RdId get() = RdId(18227250291109L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): Finished  {
            // The long is read before the string, just as write emits them; reversing either side
            // would misread both fields.
            val executionId = buffer.readLong()
            val rootName = buffer.readString()
            return Finished(rootName, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: Finished)  {
            buffer.writeLong(value.executionId)
            buffer.writeString(value.rootName)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requiring the exact same class means an instance of a subclass never equals a Finished,
        // even when its fields match.
        if (other == null || other::class != this::class) return false
        
        other as Finished
        
        if (rootName != other.rootName) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + rootName.hashCode()
        // The result equals rootName.hashCode()*31 + executionId.hashCode(), covering the fields
        // that equals compares.
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("Finished (")
        printer.indent {
            print("rootName = "); rootName.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Renders the same text as print, but on a single line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
