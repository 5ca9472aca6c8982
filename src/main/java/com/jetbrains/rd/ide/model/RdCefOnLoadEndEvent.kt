/*
 * RdCefOnLoadEndEvent is an RdCefEvent that carries a frame and an Int httpStatusCode. Its
 * companion marshaller writes the frame through the frame's own marshaller and then the status
 * code as an int, and read consumes them in that same order. equals and hashCode use both fields,
 * print shows them indented, and toString reuses print on a single line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdCefOnLoadEndEvent (
    val frame: RdCefFrame,
    val httpStatusCode: Int
) : RdCefEvent() {
    //companion
    
    companion object : IMarshaller<RdCefOnLoadEndEvent> {
        override val _type: KClass<RdCefOnLoadEndEvent> = RdCefOnLoadEndEvent::class
        override val id: RdId = RdId(-3734573790085313725)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefOnLoadEndEvent  {
            // The frame must be fully decoded before the int, because write puts the frame bytes
            // first.
            val frame = RdCefFrame.read(ctx, buffer)
            // The status code is stored exactly as written, with no range check, so any Int passes
            // through unchanged.
            val httpStatusCode = buffer.readInt()
            return RdCefOnLoadEndEvent(frame, httpStatusCode)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefOnLoadEndEvent)  {
            RdCefFrame.write(ctx, buffer, value.frame)
            buffer.writeInt(value.httpStatusCode)
        }
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdCefOnLoadEndEvent
        
        // The frame is compared with its own equals, and the status code is compared by value.
        if (frame != other.frame) return false
        if (httpStatusCode != other.httpStatusCode) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // An Int hashes to itself. For example, a status code of 200 gives frame.hashCode()*31 +
        // 200, wrapping on overflow.
        __r = __r*31 + frame.hashCode()
        __r = __r*31 + httpStatusCode.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefOnLoadEndEvent (")
        printer.indent {
            // Inside indent the printer is the receiver, and the frame prints itself nested at
            // this level.
            print("frame = "); frame.print(printer); println()
            print("httpStatusCode = "); httpStatusCode.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString(): String {
        // singleLine makes the println calls in print stay on one line for toString.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
