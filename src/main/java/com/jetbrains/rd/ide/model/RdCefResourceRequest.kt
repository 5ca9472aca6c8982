/*
 * Pairs an RdCefRequest with an optional RdCefFrame and marshals the pair for the rd protocol. The
 * nested request is written inline by its own marshaller, followed by the nullable frame. There is
 * no separate length or id around the nested part, so read must take the fields in exactly this
 * order. Equality and hashing are handed down to the two nested objects.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdCefResourceRequest (
    val baseRequest: RdCefRequest,
    val frame: RdCefFrame?
) : IPrintable {
    
    companion object : IMarshaller<RdCefResourceRequest> {
        override val _type: KClass<RdCefResourceRequest> = RdCefResourceRequest::class
        override val id: RdId get() = RdId(-7763877781925351358)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefResourceRequest  {
            // The base request is read inline, so any change to RdCefRequest's layout also moves
            // where the frame begins.
            val baseRequest = RdCefRequest.read(ctx, buffer)
            // A presence marker comes before the frame, so a null frame costs only that marker.
            val frame = buffer.readNullable { RdCefFrame.read(ctx, buffer) }
            return RdCefResourceRequest(baseRequest, frame)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefResourceRequest)  {
            RdCefRequest.write(ctx,buffer,value.baseRequest)
            buffer.writeNullable(value.frame) {  RdCefFrame.write(ctx,buffer,it) }
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdCefResourceRequest
        
        if (baseRequest != other.baseRequest) return false
        if (frame != other.frame) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + baseRequest.hashCode()
        // A missing frame adds 0, so two resource requests without frames and with equal base
        // requests hash alike, as equals requires.
        __r = __r*31 + if (frame != null) frame.hashCode() else 0
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefResourceRequest (")
        printer.indent {
            // The nested request prints its own block, which is indented one level further under
            // this one.
            print("baseRequest = "); baseRequest.print(printer); println()
            print("frame = "); frame.print(printer); println()
        }
        printer.print(")")
    }
    
}
