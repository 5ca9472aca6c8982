/*
 * Carries an ordered list of filter entries as a bindable model. The marshaller writes the entity
 * id, then the list, and hands each element to FilterItemModel's own marshaller. Read follows the
 * same order and restores the id with withId. The list is registered as a bindable child, so its
 * items bind with the model.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class FilterModel (
    val items: List<FilterItemModel>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<FilterModel> {
        override val _type: KClass<FilterModel> = FilterModel::class
        override val id: RdId get() = RdId(543006598118611070)
        
        @Suppress("LocalVariableName")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FilterModel  {
            val _id = RdId.read(buffer)
            // readList reads the element count, then decodes that many items. An empty list
            // therefore round-trips as zero elements.
            val items = buffer.readList { FilterItemModel.read(ctx, buffer) }
            return FilterModel(
                items
            ).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FilterModel)  {
            value.rdid.write(buffer)
            // Elements are written with FilterItemModel's marshaller directly rather than
            // polymorphically, which matches the direct read above.
            buffer.writeList(value.items) { v -> FilterItemModel.write(ctx, buffer, v) }
        }
        
        
    }
    //initializer
    init {
        bindableChildren.add("items" to items)
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FilterModel (")
        printer.indent {
            print("items = "); items.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): FilterModel   {
        return FilterModel(
            items.deepClonePolymorphic()
        )
    }
}
