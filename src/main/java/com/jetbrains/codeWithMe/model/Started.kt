/*
 * Carries a root name together with an execution id that is passed to its TestsModel superclass,
 * and encodes both for rd. The marshaller's read takes the execution id first and then the root
 * name, matching the private write. It then passes them to the constructor in the opposite order,
 * root name first. Equality, hashing and the single-line toString all cover both values.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 *##Model
 *```kotlin
 *class Started(
 *  val rootName: String
 *) : TestsModel()
 *```
 */
class Started (
    val rootName: String,
    executionId: Long
) : TestsModel(executionId) {
    companion object : IMarshaller<Started> {
        override val _type: KClass<Started> = Started::class
        
        override val id: RdId get() = RdId(599816547566L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): Started  {
            // The wire order is executionId then rootName, unlike the constructor's parameter
            // order; reading them the other way round would misparse the buffer.
            val executionId = buffer.readLong()
            val rootName = buffer.readString()
            return Started(rootName, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: Started)  {
            value.write(ctx, buffer)
        }
        
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeLong(executionId)
        // This must stay in step with read: a long first, then the string.
        buffer.writeString(rootName)
    }
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("Started (")
        printer.indent {
            print("rootName = "); rootName.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as Started
        
        if (rootName != other.rootName) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Mixes rootName's hash first and executionId's second, so two instances that are equal
        // under equals always hash the same.
        __r = __r*31 + rootName.hashCode()
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    
    override fun toString(): String {
        // Reuses print with a single-line printer, so the text follows print's field order rather
        // than the wire order.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
