/*
 * Pairs an integer counter with a byte array as an rd-framework value for the protocol. The
 * companion marshaller writes the counter and then the bytes, and read must consume them in that
 * same order or the fields would be misread. Arrays compare by reference under the default data
 * class rules, so equals and hashCode are overridden to use the array's contents instead. Two
 * instances with the same counter and the same bytes are equal even when they hold different array
 * objects.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class DebugTrafficInfo (
    val counter: Int,
    val bytes: ByteArray
) : IPrintable {
    //companion
    
    companion object : IMarshaller<DebugTrafficInfo> {
        override val _type: KClass<DebugTrafficInfo> = DebugTrafficInfo::class
        override val id: RdId get() = RdId(721150331824726571)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DebugTrafficInfo  {
            val counter = buffer.readInt()
            // The array is read only after the int, matching the write order below.
            val bytes = buffer.readByteArray()
            return DebugTrafficInfo(counter, bytes)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DebugTrafficInfo)  {
            buffer.writeInt(value.counter)
            buffer.writeByteArray(value.bytes)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other.javaClass != this.javaClass) return false
        
        other as DebugTrafficInfo
        
        if (counter != other.counter) return false
        // contentEquals compares element by element, whereas != on arrays would only compare
        // references.
        if (!(bytes contentEquals other.bytes)) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + counter.hashCode()
        // For example, with counter 2 and content hash h, the result is (0*31 + 2)*31 + h = 62 +
        // h.
        __r = __r*31 + bytes.contentHashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("DebugTrafficInfo (")
        printer.indent {
            print("counter = "); counter.print(printer); println()
            // The array is printed through the printer's print extension for arrays, not through
            // the array's toString.
            print("bytes = "); bytes.print(printer); println()
        }
        printer.print(")")
    }
}
