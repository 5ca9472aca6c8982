/*
 * Wraps an optional list of fingerprint strings as an rd wire value; the companion marshaller
 * writes and reads it, and equality, hashing and printing all rest on that one nullable list.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class FingerprintsData (
    val fingerprints: List<String>?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<FingerprintsData> {
        override val _type: KClass<FingerprintsData> = FingerprintsData::class
        /**
         * A constant, so every call yields an equal RdId for this type.
         */
        override val id: RdId get() = RdId(-7952971679448582516)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FingerprintsData  {
            // Reads in the order write uses: a null marker, then the strings; a null list stays
            // null rather than becoming empty.
            val fingerprints = buffer.readNullable { buffer.readList { buffer.readString() } }
            return FingerprintsData(fingerprints)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FingerprintsData)  {
            buffer.writeNullable(value.fingerprints) { buffer.writeList(it) { v -> buffer.writeString(v) } }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Exact class comparison means another class never equals this, even holding the same
        // list.
        if (other == null || other::class != this::class) return false
        
        other as FingerprintsData
        
        if (fingerprints != other.fingerprints) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With one field this is just the list's hash, or 0 for null: 0*31 + h = h.
        __r = __r*31 + if (fingerprints != null) fingerprints.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FingerprintsData (")
        printer.indent {
            // Printed inside the indent block, so the field sits one level deeper than the
            // parentheses.
            print("fingerprints = "); fingerprints.print(printer); println()
        }
        printer.print(")")
    }
}
