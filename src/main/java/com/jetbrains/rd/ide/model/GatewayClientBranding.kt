/*
 * Carries a client's branding (a name, an icon and how its hostname is shown) across the rd
 * protocol, together with three reactive hostname settings that can change after binding. The
 * companion marshaller's read takes fields from the buffer in exactly the order the private write
 * puts them, so the two must change together. The init blocks run on every construction path and
 * register the three properties as bindable children, so binding the branding also binds them.
 * print and deepClone walk the same fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The primary constructor is private: only read and deepClone use it, handing in properties they
 * have already built, while other callers go through the public constructor.
 */
class GatewayClientBranding private constructor(
    val name: String,
    val icon: IconModel,
    val hostnameShowKind: GatewayHostnameDisplayKind,
    private val _hostnameShort: RdOptionalProperty<String>,
    private val _hostnameShortMaxLength: RdOptionalProperty<Int>,
    private val _hostnameLong: RdOptionalProperty<String>
) : RdBindableBase() {
    
    companion object : IMarshaller<GatewayClientBranding> {
        override val _type: KClass<GatewayClientBranding> = GatewayClientBranding::class
        
        /**
         * The getter returns a new RdId each time, but always with the same constant value
         * registered for this type.
         */
        override val id: RdId get() = RdId(5656527498069941495)
        
        @Suppress("UNUSED_VARIABLE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GatewayClientBranding {
            // The entity's own RdId comes first on the wire, as in write, and withId puts it back
            // on the rebuilt object so both sides share one id.
            val _id = RdId.read(buffer)
            val name = buffer.readString()
            // The icon is read polymorphically, so the concrete IconModel subtype comes from the
            // data rather than from this code.
            val icon = ctx.serializers.readPolymorphic(ctx, buffer, IconModel)
            val hostnameShowKind = buffer.readEnum<GatewayHostnameDisplayKind>()
            // These three reads must keep write's order. Two of them are strings, so swapping them
            // would silently exchange hostnameShort and hostnameLong rather than fail.
            val _hostnameShort = RdOptionalProperty.read(ctx, buffer, __StringSerializer)
            val _hostnameShortMaxLength = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _hostnameLong = RdOptionalProperty.read(ctx, buffer, __StringSerializer)
            return GatewayClientBranding(name, icon, hostnameShowKind, _hostnameShort, _hostnameShortMaxLength, _hostnameLong).withId(_id)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GatewayClientBranding)  {
            value.write(ctx, buffer)
        }
        
        private val __StringSerializer = FrameworkMarshallers.String
    }
    /**
     * The properties are exposed only through the IOptProperty interface, while the
     * RdOptionalProperty objects stay private.
     */
    val hostnameShort: IOptProperty<String> get() = _hostnameShort
    val hostnameShortMaxLength: IOptProperty<Int> get() = _hostnameShortMaxLength
    val hostnameLong: IOptProperty<String> get() = _hostnameLong
    
    
    /**
     * The public constructor starts all three optional properties without a value, and callers
     * fill them in later.
     */
    constructor(name: String, icon: IconModel, hostnameShowKind: GatewayHostnameDisplayKind) : this(
        name,
        icon,
        hostnameShowKind,
        RdOptionalProperty<String>(__StringSerializer),
        RdOptionalProperty<Int>(FrameworkMarshallers.Int),
        RdOptionalProperty<String>(__StringSerializer)
    )
    
    init {
        // Setting this flag in an init block means it applies both to freshly built objects and to
        // ones built by read or deepClone.
        _hostnameShort.optimizeNested = true
        _hostnameShortMaxLength.optimizeNested = true
        _hostnameLong.optimizeNested = true
    }
    
    init {
        // The names passed here label each child when the parent binds, so every property joins
        // the protocol together with the branding.
        bindableChildren.add("hostnameShort" to _hostnameShort)
        bindableChildren.add("hostnameShortMaxLength" to _hostnameShortMaxLength)
        bindableChildren.add("hostnameLong" to _hostnameLong)
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        rdid.write(buffer)
        buffer.writeString(name)
        // writePolymorphic records the icon's concrete type along with its data, which lets read's
        // readPolymorphic rebuild the same subtype.
        ctx.serializers.writePolymorphic(ctx, buffer, icon)
        buffer.writeEnum(hostnameShowKind)
        RdOptionalProperty.write(ctx, buffer, _hostnameShort)
        RdOptionalProperty.write(ctx, buffer, _hostnameShortMaxLength)
        RdOptionalProperty.write(ctx, buffer, _hostnameLong)
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("GatewayClientBranding (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("hostnameShowKind = "); hostnameShowKind.print(printer); println()
            print("hostnameShort = "); _hostnameShort.print(printer); println()
            print("hostnameShortMaxLength = "); _hostnameShortMaxLength.print(printer); println()
            print("hostnameLong = "); _hostnameLong.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): GatewayClientBranding   {
        // The name, icon and kind are shared with the copy, while each property is deep-cloned.
        // withId is not called, so the copy does not take this object's id.
        return GatewayClientBranding(
            name,
            icon,
            hostnameShowKind,
            _hostnameShort.deepClonePolymorphic(),
            _hostnameShortMaxLength.deepClonePolymorphic(),
            _hostnameLong.deepClonePolymorphic()
        )
    }
}
