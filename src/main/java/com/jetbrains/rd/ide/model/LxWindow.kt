/*
 * Defines a window model that extends LxPanel with window-specific values (an optional owner
 * reference, three flags, rounded-corner parameters) and one more reactive property for focusable
 * window state. The companion object turns a buffer into an instance and the private instance
 * write turns it back, with the fields in one fixed order that both sides must keep.
 * readUnknownInstance reads the same known fields for a type id the reader does not recognise and
 * keeps the bytes left over. The init block sets up and registers the extra property, and
 * deepClone copies the reactive parts while sharing the plain values.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The protected primary constructor takes every reactive part already built; read,
 * readUnknownInstance, deepClone and the public secondary constructor all reach it. Parameters
 * that are not declared val here are forwarded unchanged to LxPanel.
 */
open class LxWindow protected constructor (
    val owner: LxWindowRef?,
    val measureShowingTime: Boolean,
    val typePopup: Boolean,
    val waylandUnconstrained: Boolean,
    val roundedCornerParameters: List<LxRoundedCornerParam>,
    protected val _focusableWindowState: RdOptionalProperty<Boolean>,
    layoutSource: LuxLayoutSource,
    _minimumSize: RdOptionalProperty<LxSize>,
    _maximumSize: RdOptionalProperty<LxSize>,
    _preferredSize: RdOptionalProperty<LxSize>,
    _inputLocation: RdProperty<LxRect?>,
    focusableOnFrontend: Boolean,
    graphics: LxGraphics,
    info: LxAbstractComponentInfo,
    _localComponents: RdMap<LxLocalComponentId, LxLocalComponent>,
    _size: RdOptionalProperty<LxSize>,
    _visible: RdOptionalProperty<Boolean>,
    _position: RdOptionalProperty<LxPoint>,
    _cursor: RdOptionalProperty<LxCursor>,
    _graphicsConfiguration: RdOptionalProperty<RemoteGraphicsConfigurationModel>,
    _events: RdSignal<LxEvent>,
    _unprocessedKeyEvents: RdSignal<LxKeyEvent>,
    _requestRepaint: RdCall<Unit, Unit>
) : LxPanel(
    layoutSource,
    _minimumSize,
    _maximumSize,
    _preferredSize,
    _inputLocation,
    focusableOnFrontend,
    graphics,
    info,
    _localComponents,
    _size,
    _visible,
    _position,
    _cursor,
    _graphicsConfiguration,
    _events,
    _unprocessedKeyEvents,
    _requestRepaint
) {
    //companion
    
    companion object : IMarshaller<LxWindow>, IAbstractDeclaration<LxWindow> {
        override val _type: KClass<LxWindow> = LxWindow::class
        
        /**
         * Fixed id that identifies this declaration to the serializers; both ends of the protocol
         * must use the same value.
         */
        override val id: RdId get() = RdId(18404979908047)
        /**
         * A nullable marshaller for LxRect, shared by read, readUnknownInstance and the secondary
         * constructor, so inputLocation can hold null.
         */
        private val __LxRectNullableSerializer = LxRect.nullable()
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxWindow {
            // Read order is the id first, then the LxPanel fields from graphics through
            // focusableOnFrontend, then this class's own fields. It must match the private write
            // below step for step. Moving, adding or dropping one read shifts every later field
            // onto the wrong bytes.
            val _id = RdId.read(buffer)
            val graphics = LxGraphics.read(ctx, buffer)
            // The serializers pick the concrete LxAbstractComponentInfo subtype from the stream,
            // so info may be any registered subclass.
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
            // Reads the value that write stores as layoutSource.ordinal, so the enum's constant
            // order is part of the wire format: reordering the constants changes what old data
            // decodes to.
            val layoutSource = buffer.readEnum<LuxLayoutSource>()
            val _minimumSize = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _maximumSize = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _preferredSize = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _inputLocation = RdProperty.read(ctx, buffer, __LxRectNullableSerializer)
            val focusableOnFrontend: Boolean = buffer.readBool()
            // A presence flag precedes the owner, matching writeNullable in write. When the flag
            // is false, nothing more is read and owner is null.
            val owner = if (buffer.readBoolean()) ctx.serializers.readPolymorphic(ctx, buffer, LxWindowRef) else null 
            val measureShowingTime: Boolean = buffer.readBool()
            val typePopup: Boolean = buffer.readBool()
            val waylandUnconstrained: Boolean = buffer.readBool()
            // Each element is read polymorphically, so a list can mix LxRoundedCornerParam
            // subtypes. An empty list reads only its length.
            val roundedCornerParameters = buffer.readList { ctx.serializers.readPolymorphic(ctx, buffer, LxRoundedCornerParam) }
            val _focusableWindowState = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // The constructor's parameter order differs from the read order (owner first here,
            // last-but-five on the wire), and the arguments are positional, so keep both orders in
            // mind when editing. withId attaches the id that was read first.
            return LxWindow(owner, measureShowingTime, typePopup, waylandUnconstrained, roundedCornerParameters, _focusableWindowState, layoutSource, _minimumSize, _maximumSize, _preferredSize, _inputLocation, focusableOnFrontend, graphics, info, _localComponents, _size, _visible, _position, _cursor, _graphicsConfiguration, _events, _unprocessedKeyEvents, _requestRepaint).withId(_id)
        }
        
        
        /**
         * Delegates to the instance's private write, which reaches the protected and inherited
         * reactive fields directly.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxWindow)  {
            value.write(ctx, buffer)
        }
        
        /**
         * Reads every field this class knows in the same order as read, then treats the rest of
         * the size-byte record as opaque data belonging to the unrecognised type named by
         * unknownId.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxWindow  {
            // Recorded before the id is read, because size counts from the very start of the
            // object.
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
            val layoutSource = buffer.readEnum<LuxLayoutSource>()
            val _minimumSize = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _maximumSize = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _preferredSize = RdOptionalProperty.read(ctx, buffer, LxSize)
            val _inputLocation = RdProperty.read(ctx, buffer, __LxRectNullableSerializer)
            val focusableOnFrontend: Boolean = buffer.readBool()
            val owner = if (buffer.readBoolean()) ctx.serializers.readPolymorphic(ctx, buffer, LxWindowRef) else null 
            val measureShowingTime: Boolean = buffer.readBool()
            val typePopup: Boolean = buffer.readBool()
            val waylandUnconstrained: Boolean = buffer.readBool()
            val roundedCornerParameters = buffer.readList { ctx.serializers.readPolymorphic(ctx, buffer, LxRoundedCornerParam) }
            val _focusableWindowState = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // The leftover length is the record end minus the current position. For example, a
            // start at 100 with size 80, and known fields ending at 150, leaves 100 + 80 - 150 =
            // 30 bytes. If the known fields end exactly at 180, the array is empty.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            // Builds LxWindow_Unknown from the same known values, plus unknownId and the raw
            // leftover bytes, in the same argument order as read uses.
            return LxWindow_Unknown(owner, measureShowingTime, typePopup, waylandUnconstrained, roundedCornerParameters, _focusableWindowState, layoutSource, _minimumSize, _maximumSize, _preferredSize, _inputLocation, focusableOnFrontend, graphics, info, _localComponents, _size, _visible, _position, _cursor, _graphicsConfiguration, _events, _unprocessedKeyEvents, _requestRepaint, unknownId, unknownBytes).withId(_id)
        }
        
        
    }
    //fields
    val focusableWindowState: IOptProperty<Boolean> get() = _focusableWindowState
    //initializer
    init {
        // Runs in init, so it applies on every construction path: read, readUnknownInstance,
        // deepClone and the secondary constructor.
        _focusableWindowState.optimizeNested = true
        // Adds the property to the inherited bindableChildren under the name
        // "focusableWindowState", so it is bound together with the window's other children.
        // Without this line the property would not take part in binding.
        bindableChildren.add("focusableWindowState" to _focusableWindowState)
    }
    
    //secondary constructor
    constructor(
        owner: LxWindowRef?,
        measureShowingTime: Boolean,
        typePopup: Boolean,
        waylandUnconstrained: Boolean,
        roundedCornerParameters: List<LxRoundedCornerParam>,
        layoutSource: LuxLayoutSource,
        focusableOnFrontend: Boolean,
        info: LxAbstractComponentInfo
    ) : this(
        owner,
        measureShowingTime,
        typePopup,
        waylandUnconstrained,
        roundedCornerParameters,
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        layoutSource,
        RdOptionalProperty<LxSize>(LxSize),
        RdOptionalProperty<LxSize>(LxSize),
        RdOptionalProperty<LxSize>(LxSize),
        RdProperty<LxRect?>(null, __LxRectNullableSerializer),
        focusableOnFrontend,
        LxGraphics(),
        info,
        RdMap<LxLocalComponentId, LxLocalComponent>(LxLocalComponentId, AbstractPolymorphic(LxLocalComponent)),
        RdOptionalProperty<LxSize>(LxSize),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdOptionalProperty<LxPoint>(LxPoint),
        RdOptionalProperty<LxCursor>(AbstractPolymorphic(LxCursor)),
        RdOptionalProperty<RemoteGraphicsConfigurationModel>(RemoteGraphicsConfigurationModel),
        RdSignal<LxEvent>(AbstractPolymorphic(LxEvent)),
        RdSignal<LxKeyEvent>(LxKeyEvent),
        RdCall<Unit, Unit>(FrameworkMarshallers.Void, FrameworkMarshallers.Void)
    )
    
    /**
     * Mirrors read exactly: the object's current rdid goes first, then the panel fields, then the
     * window fields. A change here needs the same change in read and in readUnknownInstance.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        rdid.write(buffer) 
        LxGraphics.write(ctx, buffer, graphics) 
        ctx.serializers.writePolymorphic(ctx, buffer, info) 
        RdMap.write(ctx, buffer, _localComponents) 
        RdOptionalProperty.write(ctx, buffer, _size) 
        RdOptionalProperty.write(ctx, buffer, _visible) 
        RdOptionalProperty.write(ctx, buffer, _position) 
        RdOptionalProperty.write(ctx, buffer, _cursor) 
        RdOptionalProperty.write(ctx, buffer, _graphicsConfiguration) 
        RdSignal.write(ctx, buffer, _events) 
        RdSignal.write(ctx, buffer, _unprocessedKeyEvents) 
        RdCall.write(ctx, buffer, _requestRepaint) 
        // The enum is written as its ordinal Int; read decodes it with readEnum.
        buffer.writeInt(layoutSource.ordinal) 
        RdOptionalProperty.write(ctx, buffer, _minimumSize) 
        RdOptionalProperty.write(ctx, buffer, _maximumSize) 
        RdOptionalProperty.write(ctx, buffer, _preferredSize) 
        RdProperty.write(ctx, buffer, _inputLocation) 
        buffer.writeBool(focusableOnFrontend) 
        // writeNullable writes the presence flag that read checks with readBoolean, then the owner
        // polymorphically only when it is non-null.
        buffer.writeNullable(owner) { ctx.serializers.writePolymorphic(ctx, buffer, it)} 
        buffer.writeBool(measureShowingTime) 
        buffer.writeBool(typePopup) 
        buffer.writeBool(waylandUnconstrained) 
        // Elements are written polymorphically, one per list entry, so read can restore each
        // element's concrete subtype.
        buffer.writeList(roundedCornerParameters) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) } 
        // Last field on the wire. A new field appended here must also be appended at the same
        // point in both read and readUnknownInstance.
        RdOptionalProperty.write(ctx, buffer, _focusableWindowState) 
    }             
    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Prints the fields in constructor order rather than wire order, one per line inside an
        // indented block. It is meant for logs and debugging, not for round-tripping.
        printer.println("LxWindow (")
        printer.indent { 
            // owner may be null here; it is printed through the same print extension as every
            // other field.
            print("owner = "); owner.print(printer); println() 
            print("measureShowingTime = "); measureShowingTime.print(printer); println() 
            print("typePopup = "); typePopup.print(printer); println() 
            print("waylandUnconstrained = "); waylandUnconstrained.print(printer); println() 
            print("roundedCornerParameters = "); roundedCornerParameters.print(printer); println() 
            print("focusableWindowState = "); _focusableWindowState.print(printer); println() 
            print("layoutSource = "); layoutSource.print(printer); println() 
            print("minimumSize = "); _minimumSize.print(printer); println() 
            print("maximumSize = "); _maximumSize.print(printer); println() 
            print("preferredSize = "); _preferredSize.print(printer); println() 
            print("inputLocation = "); _inputLocation.print(printer); println() 
            print("focusableOnFrontend = "); focusableOnFrontend.print(printer); println() 
            print("graphics = "); graphics.print(printer); println() 
            print("info = "); info.print(printer); println() 
            print("localComponents = "); _localComponents.print(printer); println() 
            print("size = "); _size.print(printer); println() 
            print("visible = "); _visible.print(printer); println() 
            print("position = "); _position.print(printer); println() 
            print("cursor = "); _cursor.print(printer); println() 
            print("graphicsConfiguration = "); _graphicsConfiguration.print(printer); println() 
            print("events = "); _events.print(printer); println() 
            print("unprocessedKeyEvents = "); _unprocessedKeyEvents.print(printer); println() 
            print("requestRepaint = "); _requestRepaint.print(printer); println() 
        }
        // The closing parenthesis is printed without a newline, so a caller can continue on the
        // same line.
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LxWindow   {
        // Reactive parts (properties, map, signals, call) and graphics are copied with
        // deepClonePolymorphic. owner, info, roundedCornerParameters, layoutSource and the Boolean
        // flags are passed through as the same references and values. withId is not called, so the
        // clone does not take this instance's rdid.
        return LxWindow(
            owner,
            measureShowingTime,
            typePopup,
            waylandUnconstrained,
            roundedCornerParameters,
            _focusableWindowState.deepClonePolymorphic(),
            layoutSource,
            _minimumSize.deepClonePolymorphic(),
            _maximumSize.deepClonePolymorphic(),
            _preferredSize.deepClonePolymorphic(),
            _inputLocation.deepClonePolymorphic(),
            focusableOnFrontend,
            graphics.deepClonePolymorphic(),
            info,
            _localComponents.deepClonePolymorphic(),
            _size.deepClonePolymorphic(),
            _visible.deepClonePolymorphic(),
            _position.deepClonePolymorphic(),
            _cursor.deepClonePolymorphic(),
            _graphicsConfiguration.deepClonePolymorphic(),
            _events.deepClonePolymorphic(),
            _unprocessedKeyEvents.deepClonePolymorphic(),
            _requestRepaint.deepClonePolymorphic()
        )
    }
}
