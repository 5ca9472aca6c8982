/*
 * Models a failed sign-request outcome that carries no data. Its companion marshaller reads and
 * writes no bytes, so a round trip just yields a new instance. Equality, hashing and printing
 * treat every instance alike.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class FailureSignRequestResult (

) : SignRequestResult() {
    //companion
    
    companion object : IMarshaller<FailureSignRequestResult> {
        override val _type: KClass<FailureSignRequestResult> = FailureSignRequestResult::class
        override val id: RdId get() = RdId(1913262381237894040)
    
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FailureSignRequestResult  {
            return FailureSignRequestResult(
            )
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FailureSignRequestResult)  {
            
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact classes rather than using `is`, so an instance of a subclass is never
        // equal to this one.
        if (other == null || other::class != this::class) return false
        
        other as FailureSignRequestResult
        
        // With no fields to compare, any two instances of this exact class are equal.
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // A constant zero keeps hashCode consistent with equals, which treats every instance as
        // equal.
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FailureSignRequestResult (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
