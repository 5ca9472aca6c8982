/*
 * Represents a hyperlink activation as a URL and a description, both optional, and provides the
 * marshaller that moves it across the rd protocol. write emits url then desc, and read takes them
 * back in the same order; swapping either side would put each string into the other field.
 */
package com.jetbrains.codeWithMe.model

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

data class HyperLinkEvent (
    val url: String?,
    val desc: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<HyperLinkEvent> {
        override val _type: KClass<HyperLinkEvent> = HyperLinkEvent::class
        override val id: RdId get() = RdId(5102128380790360231)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HyperLinkEvent  {
            // Each field is null-tolerant on its own, so an event with a description but no URL,
            // or with neither, reads back exactly as written.
            val url = buffer.readNullable { buffer.readString() }
            val desc = buffer.readNullable { buffer.readString() }
            return HyperLinkEvent(url, desc)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HyperLinkEvent)  {
            buffer.writeNullable(value.url) { buffer.writeString(it) }
            buffer.writeNullable(value.desc) { buffer.writeString(it) }
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("HyperLinkEvent (")
        printer.indent {
            print("url = "); url.print(printer); println()
            print("desc = "); desc.print(printer); println()
        }
        printer.print(")")
    }
}
