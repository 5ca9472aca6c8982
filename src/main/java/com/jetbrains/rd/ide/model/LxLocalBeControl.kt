/*
 * Wraps a BeControl as a local component that also carries the optional bounds and visibility
 * properties inherited from LxLocalComponent. The companion marshaller writes the rd id, the
 * bounds, the visibility and then the control, and read restores them in that order before
 * reattaching the id with withId. The primary constructor is private: outside code uses the
 * secondary one, which starts with empty properties, while read and deepClone pass in existing
 * ones.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxLocalBeControl private constructor (
    val control: BeControl,
    _bounds: RdOptionalProperty<LxRect>,
    _visible: RdOptionalProperty<Boolean>
) : LxLocalComponent(_bounds, _visible)
{
    //companion
    
    companion object : IMarshaller<LxLocalBeControl> {
        override val _type: KClass<LxLocalBeControl> = LxLocalBeControl::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(-4823798261952509106)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxLocalBeControl  {
            val _id = RdId.read(buffer)
            val _bounds = RdOptionalProperty.read(ctx, buffer, LxRect)
            val _visible = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // The control is read polymorphically so that its concrete BeControl subtype is kept,
            // matching the writePolymorphic call in write.
            val control = ctx.serializers.readPolymorphic(ctx, buffer, BeControl)
            return LxLocalBeControl(control, _bounds, _visible).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxLocalBeControl)  {
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._bounds)
            RdOptionalProperty.write(ctx, buffer, value._visible)
            ctx.serializers.writePolymorphic(ctx, buffer, value.control)
        }
        
        
    }
    //initializer
    init {
        // Adds control to bindableChildren under the key "control", so it takes part in binding
        // along with this object's other bindable children.
        bindableChildren.add("control" to control)
    }
    
    //secondary constructor
    constructor(
        control: BeControl
    ) : this(
        control,
        RdOptionalProperty(LxRect),
        RdOptionalProperty(FrameworkMarshallers.Bool)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxLocalBeControl (")
        printer.indent {
            print("control = "); control.print(printer); println()
            print("bounds = "); _bounds.print(printer); println()
            print("visible = "); _visible.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LxLocalBeControl   {
        // Clones the control and both properties through deepClonePolymorphic, so the copy gets
        // its own control and properties; unlike read, no id is attached here via withId.
        return LxLocalBeControl(
            control.deepClonePolymorphic(),
            _bounds.deepClonePolymorphic(),
            _visible.deepClonePolymorphic()
        )
    }
}
