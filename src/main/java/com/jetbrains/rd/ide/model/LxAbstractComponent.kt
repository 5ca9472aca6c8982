/*
 * Defines the common wire shape of a remote component: a graphics object, a polymorphic info
 * value, a map of local components, optional properties for size, visibility, position, cursor and
 * graphics configuration, two signals and a no-argument call. Subclasses such as LxPanel pass all
 * of these up through the constructor. They must serialize them first, in exactly the order
 * readUnknownInstance reads them, before their own fields. The companion only rebuilds subtypes
 * this side does not recognize. The init blocks flag the optional properties and register graphics
 * plus every reactive member as named bindable children.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.ISignal

abstract class LxAbstractComponent (
    val graphics: LxGraphics,
    val info: LxAbstractComponentInfo,
    protected val _localComponents: RdMap<LxLocalComponentId, LxLocalComponent>,
    protected val _size: RdOptionalProperty<LxSize>,
    protected val _visible: RdOptionalProperty<Boolean>,
    protected val _position: RdOptionalProperty<LxPoint>,
    protected val _cursor: RdOptionalProperty<LxCursor>,
    protected val _graphicsConfiguration: RdOptionalProperty<RemoteGraphicsConfigurationModel>,
    protected val _events: RdSignal<LxEvent>,
    protected val _unprocessedKeyEvents: RdSignal<LxKeyEvent>,
    protected val _requestRepaint: RdCall<Unit, Unit>
) : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<LxAbstractComponent> {
        /**
         * Rebuilds a subtype this side cannot identify. It reads the id, then the known base
         * fields in wire order, and keeps whatever is left of the size-byte payload raw, so the
         * object can still travel as LxAbstractComponent_Unknown under the id read first.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxAbstractComponent  {
            val objectStartPosition = buffer.position
            val _id = RdId.read(buffer)
            val graphics = LxGraphics.read(ctx, buffer)
            val info = ctx.serializers.readPolymorphic(ctx, buffer, LxAbstractComponentInfo) 
            val _localComponents = RdMap.read(ctx, buffer, LxLocalComponentId, AbstractPolymorphic(LxLocalComponent))
            val _size = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _visible = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _position = RdOptionalProperty.read(ctx, buffer, LxPoint)
            val _cursor = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(LxCursor))
            val _graphicsConfiguration = RdOptionalProperty.read(ctx, buffer, RemoteGraphicsConfigurationModel)
            val _events = RdSignal.read(ctx, buffer, AbstractPolymorphic(LxEvent))
            val _unprocessedKeyEvents = RdSignal.read(ctx, buffer, LxKeyEvent)
            val _requestRepaint = RdCall.read(ctx, buffer, FrameworkMarshallers.Void, FrameworkMarshallers.Void)
            // Leftover length is start plus size minus the current position. For example, start
            // 100, size 80 and base fields ending at 150 leave 30 bytes. If the base fields run
            // past size, the length is negative and ByteArray throws.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxAbstractComponent_Unknown(graphics, info, _localComponents, _size, _visible, _position, _cursor, _graphicsConfiguration, _events, _unprocessedKeyEvents, _requestRepaint, unknownId, unknownBytes).withId(_id)
        }
        
        
    }
    //fields
    val localComponents: IMutableViewableMap<LxLocalComponentId, LxLocalComponent> get() = _localComponents
    /**
     * These getters expose the protected Rd objects through the reactive interfaces;
     * requestRepaint alone is exposed as the RdCall itself.
     */
    val size: IOptProperty<LxSize> get() = _size
    val visible: IOptProperty<Boolean> get() = _visible
    val position: IOptProperty<LxPoint> get() = _position
    val cursor: IOptProperty<LxCursor> get() = _cursor
    val graphicsConfiguration: IOptProperty<RemoteGraphicsConfigurationModel> get() = _graphicsConfiguration
    val events: ISignal<LxEvent> get() = _events
    val unprocessedKeyEvents: ISignal<LxKeyEvent> get() = _unprocessedKeyEvents
    val requestRepaint: RdCall<Unit, Unit> get() = _requestRepaint
    //initializer
    init {
        // Kotlin runs init blocks in declaration order, so this runs before the registration
        // below. Only the five optional properties get optimizeNested, not the map, the signals or
        // the call.
        _size.optimizeNested = true
        _visible.optimizeNested = true
        _position.optimizeNested = true
        _cursor.optimizeNested = true
        _graphicsConfiguration.optimizeNested = true
    }
    
    init {
        // Each member is registered under its field name; graphics is included, but info is not.
        bindableChildren.add("graphics" to graphics)
        bindableChildren.add("localComponents" to _localComponents)
        bindableChildren.add("size" to _size)
        bindableChildren.add("visible" to _visible)
        bindableChildren.add("position" to _position)
        bindableChildren.add("cursor" to _cursor)
        bindableChildren.add("graphicsConfiguration" to _graphicsConfiguration)
        bindableChildren.add("events" to _events)
        bindableChildren.add("unprocessedKeyEvents" to _unprocessedKeyEvents)
        bindableChildren.add("requestRepaint" to _requestRepaint)
    }
}
