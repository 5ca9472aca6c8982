/*
 * Holds an abstract component whose concrete type the protocol did not recognise. It carries every
 * reactive member of LxAbstractComponent alongside the unrecognised id and the leftover payload
 * bytes. The private constructor builds fresh graphics and empty reactive members from just info,
 * id and bytes, while deepClone goes through the primary constructor. The companion marshaller
 * only writes, and its write sends the entity id, graphics, polymorphic info, each reactive member
 * in a fixed order, and finally the raw bytes.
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
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * The primary constructor takes each reactive member ready-made. The private secondary constructor
 * instead creates them from marshallers, wrapping LxLocalComponent, LxCursor and LxEvent in
 * AbstractPolymorphic so that their subtypes can be carried.
 */
class LxAbstractComponent_Unknown internal constructor(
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
) : LxAbstractComponent(graphics, info, _localComponents, _size, _visible, _position, _cursor, _graphicsConfiguration, _events, _unprocessedKeyEvents, _requestRepaint), IUnknownInstance {

    //constructor
    private constructor(
        info: LxAbstractComponentInfo,
        unknownId: RdId,
        unknownBytes: ByteArray
    ) : this(
        LxGraphics(),
        info,
        RdMap(LxLocalComponentId, AbstractPolymorphic(LxLocalComponent)),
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

    //companion

    companion object : IMarshaller<LxAbstractComponent_Unknown> {
        override val _type: KClass<LxAbstractComponent_Unknown> = LxAbstractComponent_Unknown::class

        override val id get() = RdId(6182032695305236135)

        // read always throws NotImplementedError, so this marshaller cannot produce instances from
        // a buffer.
        @Suppress("UNREACHABLE_CODE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxAbstractComponent_Unknown = throw NotImplementedError("Unknown instances should not be read via serializer")

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxAbstractComponent_Unknown) {
            value.write(ctx, buffer)
        }
    }

    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The entity's own rdid goes first. The order of the writes after it must stay in step
        // with the reader of this layout, because moving or dropping one line shifts every later
        // field in the stream.
        rdid.write(buffer)
        LxGraphics.write(ctx, buffer, graphics)
        // info is written polymorphically, so its type id travels with it, and a subtype such as
        // LxAbstractComponentInfo_Unknown is written through its own marshaller.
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
        // The unrecognised tail is appended last, byte for byte, after all known fields.
        buffer.writeByteArrayRaw(unknownBytes)
    }


    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Printing lists the eleven known members; unknownId and unknownBytes never appear in the
        // output.
        printer.println("LxAbstractComponent_Unknown (")
        printer.indent {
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
    override fun deepClone(): LxAbstractComponent_Unknown   {
        // graphics and each reactive member are cloned with deepClonePolymorphic. info, unknownId
        // and unknownBytes are passed as the same references, so the clone shares that info object
        // and byte array with the original.
        return LxAbstractComponent_Unknown(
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
