/*
 * Models a scope chooser sent over the rd protocol: a fixed list of scope descriptors, a reactive
 * optional selected scope, and the isEverywhere flag kept by the base class. The companion
 * marshaller reads the id, isEverywhere, scopes and selected in turn, builds the instance through
 * the private constructor and then applies the id. Writing goes through the private instance write
 * in the same order. The public constructor starts both properties empty.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class ScopeChooserModel private constructor(
    val scopes: List<ScopeDescriptorModelBase>,
    private val _selected: RdOptionalProperty<ScopeDescriptorModelBase>, 
    _isEverywhere: RdOptionalProperty<Boolean>
) : ScopeChooserModelBase(
    _isEverywhere
)
 {
    init {
        _selected.optimizeNested = true
        // Only selected is registered here as a bindable child, under the key "selected"; scopes
        // is a plain list and stays outside binding.
        bindableChildren.add("selected" to _selected)
    }
    
    // Field order must match read(): id, isEverywhere, scopes, selected
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        rdid.write(buffer)
        RdOptionalProperty.write(ctx, buffer, _isEverywhere)
        buffer.writeList(scopes) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
        RdOptionalProperty.write(ctx, buffer, _selected)
    }
    
    companion object : IMarshaller<ScopeChooserModel> {
        /**
         * Builds a new RdId from a fixed constant on each access; that value tags this type in
         * polymorphic serialization.
         */
        override val id: RdId get() = RdId(2108956016997402447)
        
        override val _type: KClass<ScopeChooserModel> = ScopeChooserModel::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ScopeChooserModel  {
            val _id = RdId.read(buffer)
            val _isEverywhere = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // Each scope is read polymorphically, so concrete subclasses of
            // ScopeDescriptorModelBase come back as their own types.
            val scopes = buffer.readList { ctx.serializers.readPolymorphic<ScopeDescriptorModelBase>(ctx, buffer, ScopeDescriptorModelBase) }
            val _selected = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(ScopeDescriptorModelBase))
            // The id read first is attached only after construction, through withId.
            return ScopeChooserModel(scopes, _selected, _isEverywhere).withId(_id)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ScopeChooserModel)  {
            value.write(ctx, buffer)
        }
        
    }
    
    //fields
    val selected: IOptProperty<ScopeDescriptorModelBase> get() = _selected
    //secondary constructor
    constructor(
        scopes: List<ScopeDescriptorModelBase>
    ) : this(
        scopes,
        RdOptionalProperty<ScopeDescriptorModelBase>(AbstractPolymorphic(ScopeDescriptorModelBase)), 
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool))
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ScopeChooserModel (")
        printer.indent {
            // Printing order is scopes, selected, isEverywhere, which differs from the wire order
            // used by read and write.
            print("scopes = "); scopes.print(printer); println()
            print("selected = "); _selected.print(printer); println()
            print("isEverywhere = "); _isEverywhere.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): ScopeChooserModel   {
        // The clone gets cloned properties but the same scopes list reference, and it carries no
        // id because withId is not called.
        return ScopeChooserModel(
            scopes,
            _selected.deepClonePolymorphic(),
            _isEverywhere.deepClonePolymorphic()
        )
    }
}
