/*
 * Carries a request record (id, url, method, headers, optional body and a transition type) over
 * the rd protocol and prints it for diagnostics. The companion object is its marshaller, and read
 * and write walk the fields in one fixed order that both ends must share. equals and hashCode are
 * written by hand because postData is a ByteArray, which would otherwise be compared by reference;
 * they compare its bytes instead.
 */
package com.jetbrains.rd.ide.model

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

data class RdCefRequest (
    val id: Long,
    val url: String,
    val method: String,
    val headers: List<RdCefHeader>,
    val postData: ByteArray?,
    val transitionType: Int
) : IPrintable {
    
    /**
     * read and write must stay mirror images, because adding or moving a field on one side only
     * would shift every field read after it.
     */
    companion object : IMarshaller<RdCefRequest> {
        override val _type: KClass<RdCefRequest> = RdCefRequest::class
        override val id: RdId get() = RdId(-1313832768782853840)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefRequest  {
            val id = buffer.readLong()
            val url = buffer.readString()
            val method = buffer.readString()
            // Each element is handed to RdCefHeader's marshaller, so the header layout on the wire
            // is set there and not here.
            val headers = buffer.readList { RdCefHeader.read(ctx, buffer) }
            // The body goes through readNullable and writeNullable, so a missing body and an empty
            // array stay distinct after a round trip.
            val postData = buffer.readNullable { buffer.readByteArray() }
            val transitionType = buffer.readInt()
            return RdCefRequest(id, url, method, headers, postData, transitionType)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefRequest)  {
            buffer.writeLong(value.id)
            buffer.writeString(value.url)
            buffer.writeString(value.method)
            buffer.writeList(value.headers) { v -> RdCefHeader.write(ctx,buffer,v) }
            buffer.writeNullable(value.postData) { buffer.writeByteArray(it) }
            buffer.writeInt(value.transitionType)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdCefRequest
        
        if (id != other.id) return false
        if (url != other.url) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        // contentEquals treats two null bodies as equal and compares others byte by byte, so two
        // separate arrays holding [1, 2] count as equal.
        if (!(postData contentEquals other.postData)) return false
        if (transitionType != other.transitionType) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + id.hashCode()
        __r = __r*31 + url.hashCode()
        __r = __r*31 + method.hashCode()
        __r = __r*31 + headers.hashCode()
        // A null body adds 0, and a present body adds its content hash, so requests that equals
        // accepts also get the same hash.
        __r = __r*31 + if (postData != null) postData.contentHashCode() else 0
        __r = __r*31 + transitionType.hashCode()
        return __r
    }
    /**
     * Writes a multi-line block with one indented "name = value" line per field, then a closing
     * parenthesis.
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefRequest (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("url = "); url.print(printer); println()
            print("method = "); method.print(printer); println()
            print("headers = "); headers.print(printer); println()
            print("postData = "); postData.print(printer); println()
            print("transitionType = "); transitionType.print(printer); println()
        }
        printer.print(")")
    }
    
}
