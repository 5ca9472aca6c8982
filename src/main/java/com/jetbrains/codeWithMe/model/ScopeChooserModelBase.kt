/*
 * Abstract bindable base for a scope chooser with one optional Boolean property, isEverywhere,
 * exposed read-only through IOptProperty. Its companion only reads subtypes this side does not
 * know: it takes the id and the property, wraps the leftover bytes with the unknown id in
 * ScopeChooserModelBase_Unknown and reapplies the id.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IOptProperty

abstract class ScopeChooserModelBase (
    protected val _isEverywhere: RdOptionalProperty<Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<ScopeChooserModelBase> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): ScopeChooserModelBase  {
            val objectStartPosition = buffer.position
            val _id = RdId.read(buffer)
            val _isEverywhere = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // For example, start 0 and size 30 with the position at 18 after the id and property
            // leave 12 bytes that belong to the unknown subtype.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return ScopeChooserModelBase_Unknown(_isEverywhere, unknownId, unknownBytes).withId(_id)
        }
    }
    //fields
    val isEverywhere: IOptProperty<Boolean> get() = _isEverywhere
    //initializer
    init {
        _isEverywhere.optimizeNested = true
        bindableChildren.add("isEverywhere" to _isEverywhere)
    }
}
