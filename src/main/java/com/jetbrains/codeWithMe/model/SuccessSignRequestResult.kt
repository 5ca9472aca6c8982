/*
 * Wraps a signature as a byte array, the success case of SignRequestResult, and encodes it for rd
 * as a single byte-array field. Read and the private write handle only that field, so the wire
 * form is just the bytes. Kotlin arrays compare by reference, so equality and hashing use the
 * array's contents instead and stay consistent with each other.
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
 *class SuccessSignRequestResult(
 *  val signature: ByteArray
 *) : SignRequestResult()
 *```
 */
class SuccessSignRequestResult (
    val signature: ByteArray
) : SignRequestResult() {
    companion object : IMarshaller<SuccessSignRequestResult> {
        override val _type: KClass<SuccessSignRequestResult> = SuccessSignRequestResult::class
        
        override val id: RdId get() = RdId(4781716123379174975L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SuccessSignRequestResult  {
            // The array read from the buffer is handed straight to the constructor, with no
            // further checks.
            val signature = buffer.readByteArray()
            return SuccessSignRequestResult(signature)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SuccessSignRequestResult)  {
            value.write(ctx, buffer)
        }
        
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // This is the only field written, which matches read taking a single byte array.
        buffer.writeByteArray(signature)
    }
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("SuccessSignRequestResult (")
        printer.indent {
            print("signature = "); signature.print(printer); println()
        }
        printer.print(")")
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as SuccessSignRequestResult
        
        // contentEquals compares element by element; a plain != on arrays would compare
        // references, so two results holding identical bytes would count as different.
        if (!(signature contentEquals other.signature)) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // contentHashCode goes with contentEquals: equal byte contents always give equal hashes.
        __r = __r*31 + signature.contentHashCode()
        return __r
    }
    
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
