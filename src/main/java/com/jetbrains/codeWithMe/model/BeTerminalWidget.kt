/*
 * Models a terminal widget as a UI control whose state travels between two ends as serialized
 * reactive members. The companion marshaller reads the fields from a buffer in a fixed order and
 * rebuilds the widget. The private write method emits the same fields in the same order. Terminal
 * input flows as byte lists and output as BeTerminalWidgetOutput through async signals, and an
 * optional initial screen state is kept in a property. The public constructor starts every member
 * at a default value, and deepClone copies each member into a new instance.
 */
package com.jetbrains.codeWithMe.model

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
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * The primary constructor is private and takes ready-made reactive members, so that read() and
 * deepClone() can inject deserialized or cloned members. The eight trailing parameters go straight
 * up to BeControl.
 */
class BeTerminalWidget private constructor(
    val projectId: RdProjectId,
    private val _input: RdSignal<List<Byte>>,
    private val _output: RdSignal<BeTerminalWidgetOutput>,
    private val _initialState: RdProperty<BeTerminalScreenState?>,
    _enabled: RdProperty<Boolean>,
    _controlId: RdProperty<String>,
    _uniqueId: RdOptionalProperty<Int>,
    _dataId: RdOptionalProperty<Int>,
    _focusable: RdOptionalProperty<Boolean>,
    _tooltip: RdProperty<String?>,
    _focus: RdSignal<Unit>,
    _visible: RdOptionalProperty<ControlVisibility>
) : BeControl(_enabled, _controlId, _uniqueId, _dataId, _focusable, _tooltip, _focus, _visible) {

    /**
     * The companion itself is the marshaller, so BeTerminalWidget can be passed wherever an
     * IMarshaller<BeTerminalWidget> is expected, as the secondary constructor does with
     * BeTerminalWidgetOutput.
     */
    companion object : IMarshaller<BeTerminalWidget> {
        override val _type: KClass<BeTerminalWidget> = BeTerminalWidget::class

        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(-4946268193541754570)

        /**
         * Reads the id, then the eight base-control members, then projectId, input, output and
         * initialState. Any change here must be mirrored in write(), or later fields will be
         * decoded from the wrong bytes.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTerminalWidget {
            val _id = RdId.read(buffer)
            val _enabled = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _controlId = RdProperty.read(ctx, buffer, __StringSerializer)
            val _uniqueId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _dataId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _focusable = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _tooltip = RdProperty.read(ctx, buffer, __StringNullableSerializer)
            val _focus = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _visible = RdOptionalProperty.read(ctx, buffer, ControlVisibility.marshaller)
            // projectId is read as a plain value rather than a reactive member, so it is not
            // registered as a bindable child.
            val projectId = RdProjectId.read(ctx, buffer)
            val _input = RdSignal.read(ctx, buffer,  __ByteListSerializer)
            val _output = RdSignal.read(ctx, buffer,  BeTerminalWidgetOutput)
            val _initialState = RdProperty.read(ctx, buffer, __BeTerminalScreenStateNullableSerializer)
            // The constructor takes the widget's own members first and the base members after,
            // which is the reverse of the wire order. withId then attaches the id read at the
            // start.
            return BeTerminalWidget(projectId, _input, _output, _initialState, _enabled, _controlId, _uniqueId, _dataId, _focusable, _tooltip, _focus, _visible).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTerminalWidget) {
            value.write(ctx, buffer)
        }

        /**
         * These serializers are shared by read(), by the secondary constructor and by write's
         * nested members. Because they live in the companion, they exist before any instance is
         * built.
         */
        private val __ByteListSerializer = FrameworkMarshallers.Byte.list()
        private val __BeTerminalScreenStateNullableSerializer = BeTerminalScreenState.nullable()
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
        private val __StringSerializer = FrameworkMarshallers.String
    }

    /**
     * The public views expose only the signal or property interfaces and keep the Rd
     * implementations private.
     */
    val input: IAsyncSignal<List<Byte>> get() = _input
    val output: IAsyncSignal<BeTerminalWidgetOutput> get() = _output
    val initialState: IProperty<BeTerminalScreenState?> get() = _initialState

    init {
        _initialState.optimizeNested = true
        // Marking input and output async is what lets them be typed as IAsyncSignal in the getters
        // above.
        _input.async = true
        _output.async = true
        // Each named child is bound together with the widget. A member left out of this list would
        // be serialized but never bound.
        bindableChildren.add("input" to _input)
        bindableChildren.add("output" to _output)
        bindableChildren.add("initialState" to _initialState)
    }

    /**
     * Creates a widget with defaults: enabled true, an empty controlId, null tooltip and
     * initialState, and unset uniqueId, dataId, focusable and visible.
     */
    constructor(projectId: RdProjectId) : this(
        projectId,
        RdSignal(__ByteListSerializer),
        RdSignal(BeTerminalWidgetOutput),
        RdProperty<BeTerminalScreenState?>(null, __BeTerminalScreenStateNullableSerializer),
        RdProperty(true, FrameworkMarshallers.Bool),
        RdProperty("", __StringSerializer),
        RdOptionalProperty(FrameworkMarshallers.Int),
        RdOptionalProperty(FrameworkMarshallers.Int),
        RdOptionalProperty(FrameworkMarshallers.Bool),
        RdProperty(null, __StringNullableSerializer),
        RdSignal(FrameworkMarshallers.Void),
        RdOptionalProperty(ControlVisibility.marshaller)
    )

    // Base control fields come first, then this widget's own fields; order must match read()
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The id goes first so that read() can restore it before reading any member.
        rdid.write(buffer)
        RdProperty.write(ctx, buffer, _enabled)
        RdProperty.write(ctx, buffer, _controlId)
        RdOptionalProperty.write(ctx, buffer, _uniqueId)
        RdOptionalProperty.write(ctx, buffer, _dataId)
        RdOptionalProperty.write(ctx, buffer, _focusable)
        RdProperty.write(ctx, buffer, _tooltip)
        RdSignal.write(ctx, buffer, _focus)
        RdOptionalProperty.write(ctx, buffer, _visible)
        RdProjectId.write(ctx, buffer, projectId)
        RdSignal.write(ctx, buffer, _input)
        RdSignal.write(ctx, buffer, _output)
        RdProperty.write(ctx, buffer, _initialState)
    }

    /**
     * Prints the widget's own members before the base ones. This order differs from the wire order
     * and only affects the debug text.
     */
    override fun print(printer: PrettyPrinter) {
        printer.println("BeTerminalWidget (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
            print("input = "); _input.print(printer); println()
            print("output = "); _output.print(printer); println()
            print("initialState = "); _initialState.print(printer); println()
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

    override fun deepClone(): BeTerminalWidget {
        // projectId is passed by reference while every reactive member is cloned. No withId is
        // applied, so the clone does not get this widget's id.
        return BeTerminalWidget(
            projectId,
            _input.deepClonePolymorphic(),
            _output.deepClonePolymorphic(),
            _initialState.deepClonePolymorphic(),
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
