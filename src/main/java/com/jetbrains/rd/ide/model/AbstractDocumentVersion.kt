/*
 * Open value class carrying one Long modificationStamp, with a companion that marshals it and also
 * reads subtypes this side does not know. read and write move exactly that Long, and the
 * unknown-subtype reader returns a plain AbstractDocumentVersion built from it. equals, hashCode
 * and print all go by the stamp alone, and equals requires the same exact class.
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

open class AbstractDocumentVersion (
    val modificationStamp: Long
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AbstractDocumentVersion>, IAbstractDeclaration<AbstractDocumentVersion> {
        override val _type: KClass<AbstractDocumentVersion> = AbstractDocumentVersion::class
        override val id: RdId get() = RdId(-9167425940141625048)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AbstractDocumentVersion  {
            val modificationStamp = buffer.readLong()
            return AbstractDocumentVersion(modificationStamp)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AbstractDocumentVersion)  {
            buffer.writeLong(value.modificationStamp)
        }
        
        /**
         * The Long takes 8 bytes: with start 0 and size 20 the position is 8 after it, so 0 + 20 -
         * 8 = 12 bytes are skipped.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): AbstractDocumentVersion  {
            val objectStartPosition = buffer.position
            val modificationStamp = buffer.readLong()
            // a subtype this side does not know: its own fields are skipped, the AbstractDocumentVersion fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return AbstractDocumentVersion(modificationStamp)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as AbstractDocumentVersion
        
        if (modificationStamp != other.modificationStamp) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Long.hashCode folds the high and low 32 bits together, so a stamp of 5 hashes to 5.
        __r = __r*31 + modificationStamp.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AbstractDocumentVersion (")
        printer.indent {
            print("modificationStamp = "); modificationStamp.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * toString prints through print on a single-line PrettyPrinter, keeping both outputs in one
     * format.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
