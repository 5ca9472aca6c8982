/*
 * Stands in for a SignRequestResult whose concrete type is not known on this side, keeping the
 * received id and raw bytes. Its marshaller refuses to read and writes back only the stored bytes.
 * Equality ignores both fields: any two instances are equal and all hash to zero, which keeps
 * equals and hashCode consistent. toString reuses the print output through a single-line printer.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class SignRequestResult_Unknown (
    override val unknownId: RdId,
    val unknownBytes : ByteArray
) : SignRequestResult(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<SignRequestResult_Unknown> {
        override val id: RdId get() = RdId(5709979022203864039L)
        
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<SignRequestResult_Unknown> = SignRequestResult_Unknown::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SignRequestResult_Unknown  {
            // Calling read always fails, so instances must come from the constructor.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SignRequestResult_Unknown)  {
            // Only the stored bytes are written, with no id ahead of them.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
        
        
    }
    
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as SignRequestResult_Unknown
        
        // Reaching this point means both objects have the same class, which is enough for them to
        // be equal.
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // The hash is the constant 0, so equal instances always share a hash code.
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("SignRequestResult_Unknown (")
        printer.print(")")
    }
    override fun toString(): String {
        // The single-line printer puts the text that print produces onto one line, so toString
        // returns a one-line string.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
