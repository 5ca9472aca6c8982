/*
 * Base for bindable UI control models that share eight rd members: five properties, two of them
 * optional, plus an optional tooltip property, a focus signal and an optional visibility property.
 * Subclasses pass the members in through the constructor. Two init blocks then adjust them and
 * register each as a named bindable child. The companion rebuilds a control whose subtype is
 * unregistered from just these base members, in the wire order BeTabbedControl.write also uses.
 */
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter

abstract class BeControl (
    protected val _enabled: RdProperty<Boolean>,
    protected val _controlId: RdProperty<String>,
    protected val _uniqueId: RdOptionalProperty<Int>,
    protected val _dataId: RdOptionalProperty<Int>,
    protected val _focusable: RdOptionalProperty<Boolean>,
    protected val _tooltip: RdProperty<String?>,
    protected val _focus: RdSignal<Unit>,
    protected val _visible: RdOptionalProperty<ControlVisibility>
) : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<BeControl> {
        // The model has no BeControl_Unknown: a control of a kind this side does not know keeps
        // the members of BeControl, which stay bound and synced; its own members are skipped.
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): BeControl  {
            // Start position lets the discard step below compute how many bytes of the object
            // remain.
            val objectStartPosition = buffer.position
            val _id = RdId.read(buffer)
            // Read order is id, enabled, controlId, uniqueId, dataId, focusable, tooltip, focus,
            // visible. It must match the base-member order the subclasses write, or every later
            // member is misread.
            val _enabled = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _controlId = RdProperty.read(ctx, buffer, FrameworkMarshallers.String)
            val _uniqueId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _dataId = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _focusable = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // tooltip uses the nullable string serializer declared below, so a null tooltip
            // survives the read.
            val _tooltip = RdProperty.read(ctx, buffer, __StringNullableSerializer)
            val _focus = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _visible = RdOptionalProperty.read(ctx, buffer, ControlVisibility.marshaller)
            // Skips the subtype's own trailing members. Worked: start 200, size 90, base members
            // ending at 260 discard 30 bytes, leaving the buffer at the next object.
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            // withId gives the rebuilt control the RdId read first, so it lines up with the
            // sender's node.
            return unknown(_enabled, _controlId, _uniqueId, _dataId, _focusable, _tooltip, _focus, _visible).withId(_id)
        }
        
        /**
         * Builds an anonymous BeControl over the given members. Both readUnknownInstance and
         * deepClone create their controls here.
         */
        private fun unknown(
            _enabled: RdProperty<Boolean>,
            _controlId: RdProperty<String>,
            _uniqueId: RdOptionalProperty<Int>,
            _dataId: RdOptionalProperty<Int>,
            _focusable: RdOptionalProperty<Boolean>,
            _tooltip: RdProperty<String?>,
            _focus: RdSignal<Unit>,
            _visible: RdOptionalProperty<ControlVisibility>
        ): BeControl = object : BeControl(_enabled, _controlId, _uniqueId, _dataId, _focusable, _tooltip, _focus, _visible) {
            // Prints only the type name and rdid, not member values.
            override fun print(printer: PrettyPrinter) = printer.print("BeControl ($rdid)")
            
            // Clones each member and wraps the copies in a fresh anonymous control from unknown,
            // not in this instance.
            override fun deepClone(): BeControl = unknown(
                this._enabled.deepClonePolymorphic(),
                this._controlId.deepClonePolymorphic(),
                this._uniqueId.deepClonePolymorphic(),
                this._dataId.deepClonePolymorphic(),
                this._focusable.deepClonePolymorphic(),
                this._tooltip.deepClonePolymorphic(),
                this._focus.deepClonePolymorphic(),
                this._visible.deepClonePolymorphic()
            )
        }
        
        /**
         * Nullable string serializer for tooltip, built once and shared across reads.
         */
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
    }
    //fields
    val enabled: IProperty<Boolean> get() = _enabled
    val controlId: IProperty<String> get() = _controlId
    /**
     * Each getter returns the same member object typed as its read-write reactive interface, so
     * values set here go to the rd member itself.
     */
    val uniqueId: IOptProperty<Int> get() = _uniqueId
    val dataId: IOptProperty<Int> get() = _dataId
    val focusable: IOptProperty<Boolean> get() = _focusable
    val tooltip: IProperty<String?> get() = _tooltip
    val focus: ISignal<Unit> get() = _focus
    val visible: IOptProperty<ControlVisibility> get() = _visible
    //initializer
    init {
        // optimizeNested is set on every property member; the _focus signal is left out.
        _enabled.optimizeNested = true
        _controlId.optimizeNested = true
        _uniqueId.optimizeNested = true
        _dataId.optimizeNested = true
        _focusable.optimizeNested = true
        _tooltip.optimizeNested = true
        _visible.optimizeNested = true
    }
    
    init {
        // Registers each member under its name as a bindable child. BeTabbedControl's init adds
        // "tabs" to this same list, and runs after these blocks.
        bindableChildren.add("enabled" to _enabled)
        bindableChildren.add("controlId" to _controlId)
        bindableChildren.add("uniqueId" to _uniqueId)
        bindableChildren.add("dataId" to _dataId)
        bindableChildren.add("focusable" to _focusable)
        bindableChildren.add("tooltip" to _tooltip)
        bindableChildren.add("focus" to _focus)
        bindableChildren.add("visible" to _visible)
    }
}
