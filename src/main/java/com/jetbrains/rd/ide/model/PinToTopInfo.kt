/*
 * Carries a parent tag and a member name as two strings across an rd protocol connection. The
 * companion object is the marshaller: write puts parentTag and then memberName into the buffer,
 * and read takes them back in that order to rebuild the value. print lays out both fields for
 * debugging output.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class PinToTopInfo (
    val parentTag: String,
    val memberName: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<PinToTopInfo> {
        override val _type: KClass<PinToTopInfo> = PinToTopInfo::class
        /**
         * The fixed id tags this type in the stream, so both ends must use the same value.
         */
        override val id: RdId get() = RdId(-1359428926862887354)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): PinToTopInfo  {
            // The reads must follow the order used in write, or the two strings come back swapped.
            val parentTag = buffer.readString()
            val memberName = buffer.readString()
            return PinToTopInfo(parentTag, memberName)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: PinToTopInfo)  {
            buffer.writeString(value.parentTag)
            buffer.writeString(value.memberName)
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("PinToTopInfo (")
        // Both field lines are indented inside the parentheses.
        printer.indent {
            print("parentTag = "); parentTag.print(printer); println()
            print("memberName = "); memberName.print(printer); println()
        }
        printer.print(")")
    }
}
