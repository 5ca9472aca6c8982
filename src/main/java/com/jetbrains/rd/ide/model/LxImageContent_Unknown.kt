/*
 * Keeps an LxImageContent value of a subtype that this side does not recognize, holding its id and
 * raw bytes so it can be written back unchanged. Reading through this marshaller always throws
 * NotImplementedError, so instances come only from the internal constructor. Writing emits
 * unknownBytes as they are, and equality ignores both stored fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxImageContent_Unknown internal constructor(
    
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxImageContent(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxImageContent_Unknown> {
        override val _type: KClass<LxImageContent_Unknown> = LxImageContent_Unknown::class
        override val id: RdId get() = RdId(-8966710623443455192)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxImageContent_Unknown  {
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxImageContent_Unknown) {
            // No length prefix is written here, so unknownBytes must already hold the whole
            // payload exactly as it was received.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Neither unknownId nor unknownBytes is compared, so any two instances are equal,
        // consistent with hashCode returning 0.
        if (other == null || other::class != this::class) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxImageContent_Unknown (")
        printer.print(")")
    }
    //toString
    override fun toString(): String  {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
