/*
 * Holds an HTML message with its placement, title and content, and serializes it for the rd
 * protocol as a bindable entity rather than a plain value. Because it extends RdBindableBase, its
 * wire form starts with its RdId. write emits value.rdid before place, title and htmlContent, and
 * read takes the id first and reattaches it with withId, so the entity keeps its identity across
 * the round trip. Field order in read and write must stay identical.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class HtmlMessage (
    val place: HtmlMessagePlace,
    val title: String,
    val htmlContent: String
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<HtmlMessage> {
        override val _type: KClass<HtmlMessage> = HtmlMessage::class
        override val id: RdId get() = RdId(544937301689407433)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HtmlMessage  {
            val _id = RdId.read(buffer)
            val place = buffer.readEnum<HtmlMessagePlace>()
            val title = buffer.readString()
            val htmlContent = buffer.readString()
            return HtmlMessage(place, title, htmlContent).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HtmlMessage)  {
            value.rdid.write(buffer)
            buffer.writeEnum(value.place)
            buffer.writeString(value.title)
            buffer.writeString(value.htmlContent)
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("HtmlMessage (")
        printer.indent {
            print("place = "); place.print(printer); println()
            print("title = "); title.print(printer); println()
            print("htmlContent = "); htmlContent.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): HtmlMessage   {
        // The copy is built from the three constructor values only and, unlike read, does not call
        // withId, so this method does not hand the clone this instance's RdId.
        return HtmlMessage(
            place,
            title,
            htmlContent
        )
    }
}
