/*
 * Bindable model holding one optional reactive Int named port. The port starts unset when the
 * model is built with the no-argument constructor and can be filled in later. The marshaller
 * writes the rd id followed by the property, and read restores them in that order before applying
 * the id with withId. deepClone builds a new instance around a cloned property through the private
 * constructor.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class HostBuiltInServer private constructor (
    private val _port: RdOptionalProperty<Int>
) : RdBindableBase() {
    //companion

    companion object : IMarshaller<HostBuiltInServer> {
        override val _type: KClass<HostBuiltInServer> = HostBuiltInServer::class

        override val id: RdId get() = RdId(4084842532385028299)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HostBuiltInServer  {
            val _id = RdId.read(buffer)
            val _port = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            return HostBuiltInServer(_port).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HostBuiltInServer)  {
            value.rdid.write(buffer)
            // Delegates to the property's own writer, which pairs with RdOptionalProperty.read in
            // read.
            RdOptionalProperty.write(ctx, buffer, value._port)
        }


    }
    //fields
    val port : IOptProperty<Int>
        get() = _port
    //initializer
    init {
        _port.optimizeNested = true
        // Registered under the name port; without this step the property would not bind with the
        // model.
        bindableChildren.add("port" to _port)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdOptionalProperty(FrameworkMarshallers.Int)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("HostBuiltInServer (")
        printer.indent {
            print("port = "); _port.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): HostBuiltInServer   {
        // The property is cloned, so the copy and the original do not share one port property.
        return HostBuiltInServer(
            _port.deepClonePolymorphic()
        )
    }
}
