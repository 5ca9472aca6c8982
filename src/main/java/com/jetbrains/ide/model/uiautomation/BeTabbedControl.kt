/*
 * A BeControl that adds a list of child controls, called tabs. The companion reads the id and the
 * base members, then the list, and write delegates to the instance method, which emits them in
 * that same order. The public no-argument constructor creates every member with defaults.
 * deepClone copies each member into a new instance.
 */
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Private, so instances come only from read, deepClone or the no-argument constructor.
 */
class BeTabbedControl private constructor(
    private val _tabs: RdList<BeControl>,
    _enabled: RdProperty<Boolean>,
    _controlId: RdProperty<String>,
    _uniqueId: RdOptionalProperty<Int>,
    _dataId: RdOptionalProperty<Int>,
    _focusable: RdOptionalProperty<Boolean>,
    _tooltip: RdProperty<String?>,
    _focus: RdSignal<Unit>,
    _visible: RdOptionalProperty<ControlVisibility>
) : BeControl(_enabled, _controlId, _uniqueId, _dataId, _focusable, _tooltip, _focus, _visible) {
    //companion
    
    companion object : IMarshaller<BeTabbedControl> {
        override val _type: KClass<BeTabbedControl> = BeTabbedControl::class
        
        /**
         * Type id that routes incoming bytes to this marshaller; both ends must agree on it.
         */
        override val id: RdId get() = RdId(-5630105891710550309)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BeTabbedControl  {
            // The same order as BeControl.readUnknownInstance, which lets a side without this type
            // skip the tabs as trailing bytes.
            val _id = RdId.read(buffer)
            val _enabled = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _controlId = RdProperty.read(ctx, buffer, __StringSerializer)
            val _uniqueId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _dataId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _focusable = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _tooltip = RdProperty.read(ctx, buffer, __StringNullableSerializer)
            val _focus = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _visible = RdOptionalProperty.read(ctx, buffer, ControlVisibility.marshaller)
            // Tabs are read polymorphically against BeControl, so each element's subtype comes
            // from the stream and can fall back to BeControl.readUnknownInstance.
            val _tabs = RdList.read(ctx, buffer, AbstractPolymorphic(BeControl))
            // withId applies the id read first, after the constructor has registered all the
            // bindable children.
            return BeTabbedControl(_tabs, _enabled, _controlId, _uniqueId, _dataId, _focusable, _tooltip, _focus, _visible).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BeTabbedControl)  {
            // Hands off to the private instance write, which has access to the protected base
            // members.
            value.write(ctx, buffer)
        }
        
        /**
         * The same string marshaller the base uses for controlId.
         */
        private val __StringSerializer = FrameworkMarshallers.String
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
    }
    //fields
    val tabs: IMutableViewableList<BeControl> get() = _tabs
    //initializer
    init {
        // Runs after BeControl's init blocks, so "tabs" comes last among the bindable children.
        bindableChildren.add("tabs" to _tabs)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdList<BeControl>(AbstractPolymorphic(BeControl)),
        RdProperty(true, FrameworkMarshallers.Bool),
        RdProperty("", __StringSerializer),
        RdOptionalProperty(FrameworkMarshallers.Int),
        RdOptionalProperty(FrameworkMarshallers.Int),
        RdOptionalProperty(FrameworkMarshallers.Bool),
        RdProperty(null, __StringNullableSerializer),
        RdSignal(FrameworkMarshallers.Void),
        RdOptionalProperty(ControlVisibility.marshaller)
    )
    
    // Base control fields come first, then this control's own; order must match read()
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The id goes first, mirroring the RdId.read at the start of read.
        rdid.write(buffer)
        RdProperty.write(ctx, buffer, _enabled)
        RdProperty.write(ctx, buffer, _controlId)
        RdOptionalProperty.write(ctx, buffer, _uniqueId)
        RdOptionalProperty.write(ctx, buffer, _dataId)
        RdOptionalProperty.write(ctx, buffer, _focusable)
        RdProperty.write(ctx, buffer, _tooltip)
        RdSignal.write(ctx, buffer, _focus)
        RdOptionalProperty.write(ctx, buffer, _visible)
        // The tabs list is written after every base member, so a reader that stops after the base
        // members does not need to read it.
        RdList.write(ctx, buffer, _tabs)
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("BeTabbedControl (")
        printer.indent {
            // Printing lists tabs first, unlike the wire order, so print output is no guide to the
            // serialization layout.
            print("tabs = "); _tabs.print(printer); println()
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
    override fun deepClone(): BeTabbedControl   {
        // Each member is cloned on its own. The copy takes no id here, so it does not carry over
        // this control's rdid.
        return BeTabbedControl(
            _tabs.deepClonePolymorphic(),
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
