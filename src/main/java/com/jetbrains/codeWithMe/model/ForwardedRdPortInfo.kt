/*
 * Bindable model pairing a fixed RdPortId with an optional reactive Int, clientPortNumber, that
 * starts unset and is synchronised across the protocol once bound. The secondary constructor
 * starts with an empty optional property. The private primary constructor lets read and deepClone
 * supply an existing or cloned property. The marshaller writes the rd id, the port id and the
 * property in that order, and read follows the same order.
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

class ForwardedRdPortInfo private constructor (
    val portId: RdPortId,
    private val _clientPortNumber: RdOptionalProperty<Int>
) : RdBindableBase() {
    //companion

    companion object : IMarshaller<ForwardedRdPortInfo> {
        override val _type: KClass<ForwardedRdPortInfo> = ForwardedRdPortInfo::class

        override val id: RdId get() = RdId(-3851408088509670574)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ForwardedRdPortInfo  {
            val _id = RdId.read(buffer)
            val portId = RdPortId.read(ctx, buffer)
            val _clientPortNumber = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            // withId applies the id read first, after the object is built.
            return ForwardedRdPortInfo(portId, _clientPortNumber).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ForwardedRdPortInfo)  {
            value.rdid.write(buffer)
            // RdPortId uses its own companion marshaller, and its bytes sit between the rd id and
            // the property.
            RdPortId.write(ctx, buffer, value.portId)
            RdOptionalProperty.write(ctx, buffer, value._clientPortNumber)
        }


    }
    //fields
    val clientPortNumber : IOptProperty<Int>
        get() = _clientPortNumber
    //initializer
    init {
        _clientPortNumber.optimizeNested = true
        // Registered as a child under the name clientPortNumber so the property binds with this
        // model.
        bindableChildren.add("clientPortNumber" to _clientPortNumber)
    }
    
    //secondary constructor
    constructor(
        portId: RdPortId
    ) : this(
        portId,
        RdOptionalProperty(FrameworkMarshallers.Int)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ForwardedRdPortInfo (")
        printer.indent {
            print("portId = "); portId.print(printer); println()
            print("clientPortNumber = "); _clientPortNumber.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): ForwardedRdPortInfo   {
        // portId is passed on as the same reference while the property is cloned, so the copy gets
        // its own property.
        return ForwardedRdPortInfo(
            portId,
            _clientPortNumber.deepClonePolymorphic()
        )
    }
}
