/*
 * Wraps an Int file id as an rd wire value: the companion marshaller writes it as one Int and
 * reads it back, and equality, hashing and printing all go by that Int. Because the class is open,
 * the companion can also read subtypes it has no marshaller for, keeping the Int and skipping
 * their remaining bytes.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class RdFileId (
    val value: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdFileId>, IAbstractDeclaration<RdFileId> {
        override val _type: KClass<RdFileId> = RdFileId::class
        /**
         * The type id this marshaller reports to the rd serializers; a new RdId is built on each
         * access.
         */
        override val id: RdId get() = RdId(18551818763708)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdFileId  {
            val value = buffer.readInt()
            return RdFileId(value)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdFileId)  {
            buffer.writeInt(value.value)
        }
        
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): RdFileId  {
            // Example: an unknown instance that starts at position 100 with size 12 is at position
            // 104 after the Int, so 8 bytes are skipped and the next read begins at 112.
            val objectStartPosition = buffer.position
            val value = buffer.readInt()
            // a subtype this side does not know: its own fields are skipped, the RdFileId fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return RdFileId(value)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes means a subtype instance never equals a plain RdFileId with the
        // same value.
        if (other == null || other::class != this::class) return false
        
        other as RdFileId
        
        if (value != other.value) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // An Int's hashCode is the Int itself and the seed is 0, so value 7 hashes to 7.
        __r = __r*31 + value.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdFileId (")
        printer.indent {
            print("value = "); value.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
