/*
 * Describes one filter entry with display text, an optional icon and a reactive selected flag that
 * may hold no value. The companion marshaller writes the entity id, the text, the icon and then
 * the property. Read takes them back in that order and reattaches the id with withId. The selected
 * property is registered as a bindable child, so it binds together with the item. Callers use the
 * public constructor, which creates an empty property. The private constructor receives an
 * existing property from read or deepClone.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class FilterItemModel private constructor(
    val text: String,
    val icon: IconModel?,
    private val _selected: RdOptionalProperty<Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<FilterItemModel> {
        override val _type: KClass<FilterItemModel> = FilterItemModel::class
        override val id: RdId get() = RdId(3258854030743531179)
        
        @Suppress("LocalVariableName")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FilterItemModel  {
            // The read order must mirror write (id, text, icon, selected property); any mismatch
            // shifts every field after it.
            val _id = RdId.read(buffer)
            val text = buffer.readString()
            // readNullable reads a presence flag first. A missing icon comes back as null, and a
            // present one is decoded polymorphically, so any IconModel subtype survives the round
            // trip.
            val icon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val _selected = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            return FilterItemModel(
                text,
                icon,
                _selected
            ).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FilterItemModel)  {
            value.rdid.write(buffer)
            buffer.writeString(value.text)
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            RdOptionalProperty.write(ctx, buffer, value._selected)
        }
        
        
    }
    //fields
    val selected: IOptProperty<Boolean> get() = _selected
    //initializer
    init {
        _selected.optimizeNested = true
    }
    
    init {
        // Registering the property under the name "selected" lets it bind and unbind along with
        // this item.
        bindableChildren.add("selected" to _selected)
    }
    
    //secondary constructor
    constructor(
        text: String,
        icon: IconModel?
    ) : this(
        text,
        icon,
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FilterItemModel (")
        printer.indent {
            print("text = "); text.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("selected = "); _selected.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): FilterItemModel   {
        // Text and icon are shared with the source, and only the selected property is deep-cloned,
        // so the copy's selection changes independently.
        return FilterItemModel(
            text,
            icon,
            _selected.deepClonePolymorphic()
        )
    }
}
