/*
 * Models a content variant with no fields of its own: the companion marshaller puts only the
 * object's RdId on the wire, and printing and cloning yield an empty form.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class EmptyConfigurableComponentContent : ConfigurableComponentContent()
 {
    companion object : IMarshaller<EmptyConfigurableComponentContent> {
        override val _type: KClass<EmptyConfigurableComponentContent> = EmptyConfigurableComponentContent::class
        
        override val id: RdId get() = RdId(594460461656093743L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): EmptyConfigurableComponentContent  {
          // The id is the only data written, so reading it back and attaching it with withId
          // restores the object's identity.
          val _id = RdId.read(buffer)
          return EmptyConfigurableComponentContent().withId(_id)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: EmptyConfigurableComponentContent)  {
          // Must stay in step with read, which expects exactly one RdId.
          value.rdid.write(buffer)
        }
        
        
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("EmptyConfigurableComponentContent (")
        printer.print(")")
    }
    /**
     * Unlike read, the clone is not given the source's RdId.
     */
    override fun deepClone() : EmptyConfigurableComponentContent {
        return EmptyConfigurableComponentContent()
    }
}
