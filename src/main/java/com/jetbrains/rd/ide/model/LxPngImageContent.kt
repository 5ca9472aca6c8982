/*
 * Wraps a byte array as an LxImageContent subtype, with a marshaller that writes and reads the
 * whole array as a single byte-array value in an rd buffer. Equality and hashing look at the array
 * contents, and toString goes through the pretty printer in single-line mode.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxPngImageContent (
    val bytes: ByteArray
) : LxImageContent()
{
    //companion
    
    companion object : IMarshaller<LxPngImageContent> {
        override val _type: KClass<LxPngImageContent> = LxPngImageContent::class
        override val id: RdId get() = RdId(-2882393411369668504L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPngImageContent  {
            // The returned object holds the array read from the buffer directly, with no further
            // check of its contents.
            val bytes = buffer.readByteArray()
            return LxPngImageContent(bytes)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPngImageContent)  {
            buffer.writeByteArray(value.bytes)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxPngImageContent
        
        // Content comparison, so separately read copies of the same bytes are equal.
        if (!(bytes contentEquals other.bytes)) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Example: bytes [1, 2] have content hash 31*(31*1+1)+2 = 994, and the result is 0*31+994
        // = 994.
        __r = __r*31 + bytes.contentHashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPngImageContent (")
        printer.indent {
            print("bytes = "); bytes.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
