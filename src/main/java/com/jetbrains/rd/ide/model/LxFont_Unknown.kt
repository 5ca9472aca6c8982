/*
 * Holds a font value whose kind this side does not recognize, keeping its id and raw bytes so it
 * can be written out again. The companion marshaller never builds instances from a buffer: reading
 * throws, and writing hands off to the instance, which emits the stored bytes. Equality, hashing
 * and printing use neither field.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxFont_Unknown(override val unknownId: RdId, val unknownBytes: ByteArray) : LxFont(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxFont_Unknown> {
        override val _type: KClass<LxFont_Unknown> get() = LxFont_Unknown::class
        /**
         * Fixed id returned for this marshaller's type.
         */
        override val id: RdId get() = RdId(8691898731414902489)
        
        @Suppress("UNUSED_PARAMETER")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer) : LxFont_Unknown  {
            // Instances come only from the constructor, so any read through this marshaller fails.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxFont_Unknown)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // Writes the stored bytes as they are, so the output mirrors what was captured.
        buffer.writeByteArrayRaw(unknownBytes)
    }
    
    
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class check, so subclasses never match.
        if (other == null || other::class != this::class) return false
        
        other as LxFont_Unknown
        
        
        // No fields are compared, so any two instances of this class are equal, in step with the
        // constant hash below.
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxFont_Unknown (")
        
        printer.print(")")
    }
    
    /**
     * Renders through print on a single-line printer.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
