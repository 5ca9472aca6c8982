/*
 * Defines a BeControl subtype that adds an integer browserId to the inherited control state,
 * together with its marshaller. The companion's read and write handle the node id first, then the
 * eight inherited reactive members in a fixed order, and browserId last, so both sides of the wire
 * must agree on that layout. The public constructor takes only browserId and fills the inherited
 * members with defaults, while read and deepClone pass them in through the private constructor.
 * print and deepClone visit the same members as the marshaller.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class BeRdCefBrowser private constructor(
    val browserId: Int,
    enabled: RdProperty<Boolean>,
    controlId: RdProperty<String>,
    uniqueId: RdOptionalProperty<Int>,
    dataId: RdOptionalProperty<Int>,
    focusable: RdOptionalProperty<Boolean>,
    tooltip: RdProperty<String?>,
    focus: RdSignal<Unit>,
    visible: RdOptionalProperty<ControlVisibility>
) : BeControl(
    enabled,
    controlId,
    uniqueId,
    dataId,
    focusable,
    tooltip,
    focus,
    visible
) {
    //companion
    
    companion object : IMarshaller<BeRdCefBrowser> {
        override val _type: KClass<BeRdCefBrowser> = BeRdCefBrowser::class
        
        override val id: RdId get() = RdId(8099996187241563372)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeRdCefBrowser  {
            val _id = RdId.read(buffer)
            // These reads follow exactly the order of the write calls below. Nothing in the buffer
            // tags the fields, so reordering either side would misalign every later read.
            val enabled = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val controlId = RdProperty.read(ctx, buffer, __StringSerializer)
            val uniqueId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val dataId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val focusable = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // tooltip uses the nullable string marshaller, so a null tooltip survives a round
            // trip. controlId uses the plain string marshaller and must not be null.
            val tooltip = RdProperty.read(ctx, buffer, __StringNullableSerializer)
            // focus is a signal with no payload, so it is read with the Void marshaller.
            val focus = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val visible = RdOptionalProperty.read(ctx, buffer, ControlVisibility.marshaller)
            // browserId is a plain Int rather than a reactive member, and it is read after all of
            // them to match its last position in write.
            val browserId = buffer.readInt()
            return BeRdCefBrowser(
                browserId,
                enabled,
                controlId,
                uniqueId,
                dataId,
                focusable,
                tooltip,
                focus,
                visible
            ).withId(_id)
        }
        
        /**
         * Writes the underscore-prefixed members inherited from BeControl in the order that read
         * expects, then writes browserId as a raw int.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeRdCefBrowser)  {
            value.rdid.write(buffer)
            RdProperty.write(ctx, buffer, value._enabled)
            RdProperty.write(ctx, buffer, value._controlId)
            RdOptionalProperty.write(ctx, buffer, value._uniqueId)
            RdOptionalProperty.write(ctx, buffer, value._dataId)
            RdOptionalProperty.write(ctx, buffer, value._focusable)
            RdProperty.write(ctx, buffer, value._tooltip)
            RdSignal.write(ctx, buffer, value._focus)
            RdOptionalProperty.write(ctx, buffer, value._visible)
            buffer.writeInt(value.browserId)
        }
        
        /**
         * Both marshallers are shared by read, write and the public constructor, so controlId and
         * tooltip are encoded the same way on every path.
         */
        private val __StringSerializer = FrameworkMarshallers.String
        /**
         * nullable() wraps the string marshaller so that a null value can be written and read
         * back.
         */
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
        
    }
    //secondary constructor
    constructor(
        browserId: Int
    ) : this(
        browserId,
        RdProperty(true, FrameworkMarshallers.Bool),
        RdProperty("", __StringSerializer),
        RdOptionalProperty(FrameworkMarshallers.Int),
        RdOptionalProperty(FrameworkMarshallers.Int),
        RdOptionalProperty(FrameworkMarshallers.Bool),
        RdProperty(null, __StringNullableSerializer),
        RdSignal(FrameworkMarshallers.Void),
        RdOptionalProperty(ControlVisibility.marshaller)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The printout lists browserId first, even though it comes last on the wire.
        printer.println("BeRdCefBrowser (")
        printer.indent {
            print("browserId = "); browserId.print(printer); println()
            print("enabled = "); _enabled.print(printer); println()
            print("controlId = "); _controlId.print(printer); println()
            print("uniqueId = "); _uniqueId.print(printer); println()
            print("dataId = "); _dataId.print(printer); println()
            print("focusable = "); _focusable.print(printer); println()
            print("tooltip = "); _tooltip.print(printer); println()
            print("focus = "); _focus.print(printer); println()
            print("visible = "); _visible.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): BeRdCefBrowser   {
        // browserId is an immutable Int and is passed as it is, while each reactive member is
        // deep-cloned. No id is set on the copy.
        return BeRdCefBrowser(
            browserId,
            _enabled.deepClonePolymorphic(),
            _controlId.deepClonePolymorphic(),
            _uniqueId.deepClonePolymorphic(),
            _dataId.deepClonePolymorphic(),
            _focusable.deepClonePolymorphic(),
            _tooltip.deepClonePolymorphic(),
            _focus.deepClonePolymorphic(),
            _visible.deepClonePolymorphic()
        )
    }
}
