/*
 * RdCefOnBeforeBrowseEvent is an RdCefEvent that carries a frame, a request and two boolean flags,
 * userGesture and isRedirect. The companion marshaller serializes the frame and the request by
 * delegating to their own marshallers, then writes the two booleans. The reading side consumes the
 * bytes in exactly that order. equals, hashCode and print all cover the four fields in declaration
 * order. toString reuses print in single-line mode.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdCefOnBeforeBrowseEvent (
    val frame: RdCefFrame,
    val request: RdCefRequest,
    val userGesture: Boolean,
    val isRedirect: Boolean
) : RdCefEvent() {
    //companion
    
    companion object : IMarshaller<RdCefOnBeforeBrowseEvent> {
        override val _type: KClass<RdCefOnBeforeBrowseEvent> = RdCefOnBeforeBrowseEvent::class
        override val id: RdId = RdId(6419095916375342643)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefOnBeforeBrowseEvent  {
            // The nested frame and request are decoded in place by their own marshallers, so the
            // bytes for the booleans start only after both have been fully read.
            val frame = RdCefFrame.read(ctx, buffer)
            val request = RdCefRequest.read(ctx, buffer)
            // The two booleans are read in the same order they are written, and swapping them
            // would silently exchange the flags.
            val userGesture = buffer.readBool()
            val isRedirect = buffer.readBool()
            return RdCefOnBeforeBrowseEvent(frame, request, userGesture, isRedirect)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefOnBeforeBrowseEvent)  {
            RdCefFrame.write(ctx, buffer, value.frame)
            RdCefRequest.write(ctx, buffer, value.request)
            buffer.writeBool(value.userGesture)
            buffer.writeBool(value.isRedirect)
        }
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdCefOnBeforeBrowseEvent
        
        // The nested frame and request are compared with their own equals.
        if (frame != other.frame) return false
        if (request != other.request) return false
        if (userGesture != other.userGesture) return false
        if (isRedirect != other.isRedirect) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Booleans hash to 1231 for true and 1237 for false on the JVM. With userGesture true and
        // isRedirect false, the result is ((f*31+q)*31+1231)*31+1237, where f and q are the frame
        // and request hashes. Int overflow wraps silently.
        __r = __r*31 + frame.hashCode()
        __r = __r*31 + request.hashCode()
        __r = __r*31 + userGesture.hashCode()
        __r = __r*31 + isRedirect.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefOnBeforeBrowseEvent (")
        printer.indent {
            // The nested frame and request print themselves at the current indentation.
            print("frame = "); frame.print(printer); println()
            print("request = "); request.print(printer); println()
            print("userGesture = "); userGesture.print(printer); println()
            print("isRedirect = "); isRedirect.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString(): String {
        // singleLine flattens the multi-line layout of print into one line.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
