/*
 * Holds a window as an IUnknownInstance: the usual LxWindow state plus an unknownId and an opaque
 * byte payload that travel with it. The primary constructor takes every reactive member ready-made
 * and passes it to LxWindow. The secondary constructor builds fresh members, each with its own
 * serializer. The companion marshaller never reads and only forwards writes to the private write.
 * That write emits the known fields in one fixed order and then appends the payload. deepClone and
 * print go over the same set of fields, so adding a field means touching all three.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print

/**
 * unknownId and unknownBytes are stored as given and never examined here. write puts unknownBytes
 * after every known field, and deepClone hands both to the copy unchanged.
 */
class LxWindow_Unknown internal constructor(
    owner: LxWindowRef?,
    measureShowingTime: Boolean,
    typePopup: Boolean,
    waylandUnconstrained: Boolean,
    roundedCornerParameters: List<LxRoundedCornerParam>,
    _focusableWindowState: RdOptionalProperty<Boolean>,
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

    @Suppress("MemberVisibilityCanBePrivate")
    override val unknownId: RdId,
    @Suppress("MemberVisibilityCanBePrivate")
    val unknownBytes: ByteArray
) :
    LxWindow(owner,
    measureShowingTime,
    typePopup,
    waylandUnconstrained,
    roundedCornerParameters,
    _focusableWindowState,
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
), IUnknownInstance {

    // The marshaller's read always throws NotImplementedError, so instances can only come from a
    // constructor. Its write just forwards to the instance's private write.
    companion object : IMarshaller<LxWindow_Unknown> {
        override val _type = LxWindow_Unknown::class

        /**
         * A fixed constant, built anew on each access. It is the id this marshaller reports for
         * the type, so changing it changes how the type is identified.
         */
        override val id get() = RdId(1070893778958600634)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxWindow_Unknown = throw NotImplementedError("Unknown instances should not be read via serializer")
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxWindow_Unknown) = value.write(ctx, buffer)

        /**
         * A single nullable LxRect serializer kept in the companion. The secondary constructor
         * uses it for the inputLocation property, which starts out as null.
         */
        private val __LxRectNullableSerializer = LxRect.nullable()
    }

    // Creates all reactive members with their default serializers
    constructor(
        owner: LxWindowRef?,
        measureShowingTime: Boolean,
        typePopup: Boolean,
        waylandUnconstrained: Boolean,
        roundedCornerParameters: List<LxRoundedCornerParam>,
        layoutSource: LuxLayoutSource,
        focusableOnFrontend: Boolean,
        info: LxAbstractComponentInfo,
        unknownId: RdId,
        unknownBytes: ByteArray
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
        RdCall<Unit, Unit>(FrameworkMarshallers.Void, FrameworkMarshallers.Void),
        unknownId,
        unknownBytes
    )

    // Writes rdid first, then graphics, info and the older reactive members, then the newer
    // values, with unknownBytes last. This sequence is the byte layout and differs from the
    // constructor's parameter order. Reordering or inserting a step changes what the buffer holds
    // for every field after it.
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The instance's rdid leads the record, before any field value.
        rdid.write(buffer)
        LxGraphics.write(ctx, buffer, graphics)
        // info is written polymorphically, so its runtime subtype, not the declared type, selects
        // the serializer.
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
        // layoutSource is written directly as an enum value rather than through a serializer.
        buffer.writeEnum(layoutSource)
        RdOptionalProperty.write(ctx, buffer, _minimumSize)
        RdOptionalProperty.write(ctx, buffer, _maximumSize)
        RdOptionalProperty.write(ctx, buffer, _preferredSize)
        RdProperty.write(ctx, buffer, _inputLocation)
        buffer.writeBool(focusableOnFrontend)
        // writeNullable handles the null case itself, so writePolymorphic is only invoked when
        // owner is non-null.
        buffer.writeNullable(owner) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        buffer.writeBool(measureShowingTime)
        buffer.writeBool(typePopup)
        buffer.writeBool(waylandUnconstrained)
        // Each list element goes through writePolymorphic separately, so every element's runtime
        // type picks its own serializer.
        buffer.writeList(roundedCornerParameters) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
        RdOptionalProperty.write(ctx, buffer, _focusableWindowState)
        // The payload is appended as the raw array after every known field, without passing
        // through any serializer.
        buffer.writeByteArrayRaw(unknownBytes)
    }

    // The reactive members and graphics are cloned with deepClonePolymorphic. owner, info,
    // roundedCornerParameters, the plain values, unknownId and unknownBytes are passed to the new
    // instance as the same references.
    override fun deepClone(): LxWindow_Unknown {
        return LxWindow_Unknown(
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
            _requestRepaint.deepClonePolymorphic(),
            unknownId,
            unknownBytes
        )
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Labels drop the leading underscore of the backing members. unknownId and unknownBytes
        // are not printed.
        printer.println("LxWindow_Unknown (")
        printer.indent {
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
        // The closing parenthesis has no trailing newline, so the caller decides what follows it.
        printer.print(")")
    }

}
