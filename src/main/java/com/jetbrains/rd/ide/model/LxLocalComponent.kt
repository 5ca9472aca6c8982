/*
 * Abstract bindable component whose bounds and visibility are optional reactive properties,
 * registered as its bindable children. For a subtype this side does not know, the companion reads
 * the RdId, then both properties, then keeps the remaining bytes. It builds
 * LxLocalComponent_Unknown from these and attaches the id through withId.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IOptProperty

abstract class LxLocalComponent (
    protected val _bounds: RdOptionalProperty<LxRect>,
    protected val _visible: RdOptionalProperty<Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<LxLocalComponent> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxLocalComponent  {
            val objectStartPosition = buffer.position
            // The id comes before the properties in the buffer, so it must be read first. withId
            // below applies it to the result.
            val _id = RdId.read(buffer)
            val _bounds = RdOptionalProperty.read(ctx, buffer, LxRect)
            val _visible = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxLocalComponent_Unknown(_bounds, _visible, unknownId, unknownBytes).withId(_id)
        }
        
        
    }
    //fields
    val bounds: IOptProperty<LxRect> get() = _bounds
    val visible: IOptProperty<Boolean> get() = _visible
    //initializer
    init {
        // optimizeNested is set on both properties before the next init block registers them as
        // children.
        _bounds.optimizeNested = true
        _visible.optimizeNested = true
    }
    
    init {
        // Init blocks run in order, so both properties are already configured when they are paired
        // with their names here, bounds first and then visible.
        bindableChildren.add("bounds" to _bounds)
        bindableChildren.add("visible" to _visible)
    }
}
