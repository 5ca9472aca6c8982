/*
 * Holds at most one ConfigurableComponentContent value in an optional reactive property whose
 * values are serialized with their concrete subtype. The property is bound as a named child of
 * this node and copied polymorphically by deepClone. The companion marshaller carries the node
 * over the wire: it writes the node's RdId before the property and reads them back in that same
 * order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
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

class ConfigurableComponent private constructor(
    private val _content: RdOptionalProperty<ConfigurableComponentContent>
) : RdBindableBase() {
    init {
        // Registering the property as a bindable child makes it bind along with this node; without
        // this line the property would stay unbound.
        bindableChildren.add("content" to _content)
    }
    
    constructor() : this(
        RdOptionalProperty(AbstractPolymorphic(ConfigurableComponentContent))
    )
    
    val content: IOptProperty<ConfigurableComponentContent> get() = _content
    override fun print(printer: PrettyPrinter) {
        printer.println("ConfigurableComponent (")
        printer.indent {
            print("content = "); _content.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * The clone gets a copied property but does not take this instance's RdId, unlike read, which
     * restores the id through withId.
     */
    override fun deepClone(): ConfigurableComponent   {
        return ConfigurableComponent(
            _content.deepClonePolymorphic()
        )
    }
    
    companion object : IMarshaller<ConfigurableComponent> {
        override val _type: KClass<ConfigurableComponent> = ConfigurableComponent::class
        override val id: RdId get() = RdId(6481924474659397489L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConfigurableComponent  {
            // The id is read first because write emits rdid before the property; any other order
            // would misparse the buffer.
            val _id = RdId.read(buffer)
            val _content = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(ConfigurableComponentContent))
            return ConfigurableComponent(_content).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableComponent)  {
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._content)
        }
        
        
    }
}
