/*
 * Pairs a port identifier and a host port number, both fixed at construction, with an optional URL
 * property that can change later. The companion marshaller writes the entity id, the port id
 * through RdPortId's own marshaller, the host port as an int, and then the URL property. read
 * takes them back in that same order. Only the URL property is registered as a bindable child, so
 * it is the only member that takes part in binding. portId and hostPortNumber are plain values.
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
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdExposedPort private constructor(
    val portId: RdPortId,
    val hostPortNumber: Int,
    private val _exposedUrl: RdOptionalProperty<String>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RdExposedPort> {
        override val _type: KClass<RdExposedPort> = RdExposedPort::class
        /**
         * A fixed type identifier, built from the same constant on every access.
         */
        override val id: RdId get() = RdId(-3833176736612995364)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdExposedPort {
            val _id = RdId.read(buffer)
            val portId = RdPortId.read(ctx, buffer)
            // readInt pairs with writeInt in write; the field order here must stay in step with
            // that method.
            val hostPortNumber = buffer.readInt()
            val _exposedUrl = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.String)
            // withId restores the id that was written, so the rebuilt port keeps its identity.
            return RdExposedPort(portId, hostPortNumber, _exposedUrl).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdExposedPort)  {
            value.rdid.write(buffer)
            RdPortId.write(ctx, buffer, value.portId)
            buffer.writeInt(value.hostPortNumber)
            RdOptionalProperty.write(ctx, buffer, value._exposedUrl)
        }
        
        
    }
    init {
        _exposedUrl.optimizeNested = true
        // Only the URL is a child, so only it becomes bound and live; portId and the port number
        // never change after construction.
        bindableChildren.add("exposedUrl" to _exposedUrl)
    }
    
    //fields
    val exposedUrl: IOptProperty<String> get() = _exposedUrl
    //secondary constructor
    constructor(
        portId: RdPortId,
        hostPortNumber: Int
    ) : this(
        portId,
        hostPortNumber,
        RdOptionalProperty<String>(FrameworkMarshallers.String)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdExposedPort (")
        printer.indent {
            print("portId = "); portId.print(printer); println()
            // The Int print extension imported above formats the port number.
            print("hostPortNumber = "); hostPortNumber.print(printer); println()
            print("exposedUrl = "); _exposedUrl.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RdExposedPort   {
        // portId and hostPortNumber are passed to the clone as they are; only the URL property is
        // deep-cloned. No id is copied.
        return RdExposedPort(
            portId,
            hostPortNumber,
            _exposedUrl.deepClonePolymorphic()
        )
    }
}
