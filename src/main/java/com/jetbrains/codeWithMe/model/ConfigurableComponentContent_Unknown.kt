/*
 * Stands for ConfigurableComponentContent whose type id was not recognised, keeping that id and
 * the raw bytes so the value can be passed on. The companion marshaller works one way only:
 * writing emits the instance's rdid and then the stored bytes raw, while reading throws.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class ConfigurableComponentContent_Unknown internal constructor(
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : ConfigurableComponentContent(), IUnknownInstance {
    
    companion object : IMarshaller<ConfigurableComponentContent_Unknown> {
        override val _type: KClass<ConfigurableComponentContent_Unknown> = ConfigurableComponentContent_Unknown::class
        override val id: RdId get() = RdId(209581529063063219L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConfigurableComponentContent_Unknown  {
            // Reading always fails, so instances must be built through the internal constructor
            // instead.
            throw NotImplementedError("Unknown instances should not be read via serializer")  
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableComponentContent_Unknown)  {
            value.rdid.write(buffer)
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
        
        
    }
    /**
     * Only the class name and empty parentheses are printed; the id and bytes never appear.
     */
    override fun print(printer: PrettyPrinter) {
        printer.println("ConfigurableComponentContent_Unknown (")
        printer.print(")")
    }
    /**
     * The copy shares the same byte array object instead of duplicating it.
     */
    override fun deepClone(): ConfigurableComponentContent_Unknown   {
        return ConfigurableComponentContent_Unknown(
            unknownId,
            unknownBytes
        )
    }
}
