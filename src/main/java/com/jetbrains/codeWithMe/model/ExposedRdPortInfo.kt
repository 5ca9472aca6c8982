/*
 * Models a port identified by an RdPortId together with an optional exposed URL string that is
 * held in a reactive RdOptionalProperty. As a bindable, it registers that property as a named
 * child in its init block. The companion marshaller writes the instance's rd id, then the port id,
 * then the property, and its read restores them in that order. Code outside the class builds
 * instances through the secondary constructor, which starts with a fresh, empty property. It can
 * also get them from read or deepClone.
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

/**
 * The private primary constructor lets read and deepClone supply an existing property; other
 * callers use the secondary constructor.
 */
class ExposedRdPortInfo private constructor (
    val portId: RdPortId,
    private val _exposedUrl: RdOptionalProperty<String>
) : RdBindableBase() {
    //companion

    companion object : IMarshaller<ExposedRdPortInfo> {
        override val _type: KClass<ExposedRdPortInfo> = ExposedRdPortInfo::class

        override val id: RdId get() = RdId(23137628789328526)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ExposedRdPortInfo  {
            // The rd id comes first because write emits value.rdid before any field.
            val _id = RdId.read(buffer)
            val portId = RdPortId.read(ctx, buffer)
            val _exposedUrl = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.String)
            // withId attaches the id just read, so the reconstructed instance keeps the identity
            // that was written.
            return ExposedRdPortInfo(portId, _exposedUrl).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ExposedRdPortInfo)  {
            value.rdid.write(buffer)
            RdPortId.write(ctx, buffer, value.portId)
            RdOptionalProperty.write(ctx, buffer, value._exposedUrl)
        }


    }
    //fields
    val exposedUrl : IOptProperty<String>
        get() = _exposedUrl
    //initializer
    init {
         // This flag is set in init, so instances built by read, deepClone and the secondary
         // constructor all get it.
         _exposedUrl.optimizeNested = true 
        // The property is registered as a bindable child under the name exposedUrl, so it is bound
        // together with this object.
        bindableChildren.add("exposedUrl" to _exposedUrl)
    }
    
    //secondary constructor
    constructor(
        portId: RdPortId
    ) : this(
        portId,
        RdOptionalProperty(FrameworkMarshallers.String)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ExposedRdPortInfo (")
        printer.indent {
            print("portId = "); portId.print(printer); println()
            print("exposedUrl = "); _exposedUrl.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): ExposedRdPortInfo   {
        // portId is passed through unchanged while the property is deep-cloned. No withId is
        // applied, so the copy does not take this instance's rd id.
        return ExposedRdPortInfo(
            portId,
            _exposedUrl.deepClonePolymorphic()
        )
    }
}
