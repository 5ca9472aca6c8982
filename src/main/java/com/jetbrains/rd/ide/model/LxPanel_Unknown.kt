/*
 * Represents an LxPanel whose concrete subtype was not recognised, keeping that subtype's id and
 * payload bytes so the object can still be written back out. The companion cannot read such
 * instances and throws. Writing goes through the private write, which emits the instance's rdid,
 * then graphics, info, child components, properties, signals and the repaint call, then layout and
 * sizing fields, and last the untouched payload. The secondary constructor builds every reactive
 * member fresh from plain values. deepClone rebuilds the object from clones of those members while
 * keeping the unknown id and bytes.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE") 
class LxPanel_Unknown (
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
    _requestRepaint: RdCall<Unit, Unit>,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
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
    _requestRepaint,
),
     IUnknownInstance
 {
    //companion
    
    companion object : IMarshaller<LxPanel_Unknown> {
        override val _type: KClass<LxPanel_Unknown> = LxPanel_Unknown::class
        /**
         * The fixed type id of this marshaller, separate from each instance's unknownId, which
         * holds the id of the unrecognised subtype.
         */
        override val id: RdId get() = RdId(268223475827238448)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPanel_Unknown  {
            // Instances are never recovered through this marshaller, since every call ends in
            // NotImplementedError, so only write is usable here.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPanel_Unknown)  {
            value.write(ctx,buffer)
        }
        
        /**
         * A nullable LxRect serializer kept here for the secondary constructor, which gives the
         * inputLocation property a starting value of null.
         */
        private val __LxRectNullableSerializer: ISerializer<LxRect?> = LxRect.nullable()
        
    }
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The order of the writes below differs from the constructor's argument order and defines
        // the byte layout, so moving any line changes what goes on the wire.
        rdid.write(buffer)
        LxGraphics.write(ctx, buffer, graphics)
        // info goes through the context's polymorphic serializers rather than a fixed marshaller,
        // so any LxAbstractComponentInfo subtype, such as LxPanelInfo, can be carried.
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
        buffer.writeEnum(layoutSource)
        RdOptionalProperty.write(ctx, buffer, _minimumSize)
        RdOptionalProperty.write(ctx, buffer, _maximumSize)
        RdOptionalProperty.write(ctx, buffer, _preferredSize)
        RdProperty.write(ctx, buffer, _inputLocation)
        buffer.writeBool(focusableOnFrontend)
        // The payload of the unknown subtype is passed through as is
        buffer.writeByteArrayRaw(unknownBytes)
    }
    // Builds an instance from plain values only. The optional properties start with no value, the
    // map and signals start empty, graphics is a new LxGraphics, and each member is paired with
    // the serializer its element type needs.
    constructor(
            layoutSource: LuxLayoutSource,
            focusableOnFrontend: Boolean,
            info: LxAbstractComponentInfo,
            unknownId: RdId,
            unknownBytes: ByteArray) : this(
        layoutSource,
        RdOptionalProperty(LxSize),
        RdOptionalProperty(LxSize),
        RdOptionalProperty(LxSize),
        RdProperty(null, __LxRectNullableSerializer),
        focusableOnFrontend,
        LxGraphics(),
        info,
        RdMap<LxLocalComponentId, LxLocalComponent>(LxLocalComponentId, AbstractPolymorphic(LxLocalComponent)),
        RdOptionalProperty(LxSize),
        RdOptionalProperty(FrameworkMarshallers.Bool),
        RdOptionalProperty(LxPoint),
        RdOptionalProperty(AbstractPolymorphic(LxCursor)),
        RdOptionalProperty(RemoteGraphicsConfigurationModel),
        RdSignal(AbstractPolymorphic(LxEvent)),
        RdSignal(LxKeyEvent),
        RdCall(FrameworkMarshallers.Void, FrameworkMarshallers.Void),
        unknownId,
        unknownBytes
    )
    
    
    
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The printout covers the panel fields only; unknownId and unknownBytes are not printed.
        printer.println("LxPanel_Unknown (")
        printer.indent {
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
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LxPanel_Unknown   {
        // graphics and every reactive member are cloned with deepClonePolymorphic. layoutSource,
        // focusableOnFrontend, info, unknownId and unknownBytes are passed as they are, so the
        // clone shares the same info object and byte array with the original.
        return LxPanel_Unknown(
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
            _requestRepaint.deepClonePolymorphic(),
            unknownId,
            unknownBytes
        )
    }
}
