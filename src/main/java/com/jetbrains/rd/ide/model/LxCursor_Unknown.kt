/*
 * Stands for an LxCursor whose variant has no class on this side, keeping its id and its undecoded
 * bytes so the value can still be passed on. The companion never builds it from a buffer and only
 * writes the kept bytes back out.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxCursor_Unknown (
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxCursor(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxCursor_Unknown> {
        override val _type: KClass<LxCursor_Unknown> = LxCursor_Unknown::class
        override val id: RdId get() = RdId(1901191219403832096L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCursor_Unknown  {
            // Reading through this marshaller always throws NotImplementedError, so an instance
            // can only come from calling the constructor with an id and bytes.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCursor_Unknown)  {
            // Writes the kept bytes as they are, without decoding them.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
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
        printer.println("LxCursor_Unknown (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
