/*
 * Describes one runner content tab for an rd protocol: an optional UI control, an action
 * registration, an icon, and layout settings such as tab index, grid place and minimized default.
 * The companion marshaller builds instances from a buffer, and the private write fills a buffer
 * with the same fields. Both walk the fields in one fixed order, so a change to either one must be
 * mirrored in the other. The instance also supports pretty printing and deep cloning for the rd
 * framework.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RunnerContentModel (
    val component: BeControl?,
    val actions: ActionRegistrationModel?,
    val displayName: String,
    val icon: IconModel?,
    val closable: Boolean,
    val id: String,
    val tabIndex: Int,
    val placeInGrid: String,
    val defaultIsMinimized: Boolean
) : RdBindableBase() {
    
    companion object : IMarshaller<RunnerContentModel> {
        override val _type: KClass<RunnerContentModel> = RunnerContentModel::class
        /**
         * Builds a new RdId around the same constant on every access, so the type identifier never
         * varies between calls.
         */
        override val id: RdId get() = RdId(8371286187216773875L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RunnerContentModel  {
            // The object's own id comes first because write emits rdid first; withId below
            // attaches it to the rebuilt instance.
            val objectRdId = RdId.read(buffer)
            // Each nullable field is preceded by the boolean flag that writeNullable writes; a
            // false flag yields null, and nothing more is read for that field.
            val component = if (buffer.readBoolean()) ctx.serializers.readPolymorphic(ctx, buffer, BeControl) else null
            val actions = if (buffer.readBoolean()) ctx.serializers.readPolymorphic(ctx, buffer, ActionRegistrationModel) else null
            val displayName = buffer.readString()
            val icon = if (buffer.readBoolean()) ctx.serializers.readPolymorphic(ctx, buffer, IconModel) else null
            val closable = buffer.readBool()
            val id = buffer.readString()
            val tabIndex = buffer.readInt()
            val placeInGrid = buffer.readString()
            val defaultIsMinimized = buffer.readBool()
            return RunnerContentModel(component, actions, displayName, icon, closable, id, tabIndex, placeInGrid, defaultIsMinimized).withId(objectRdId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RunnerContentModel)  {
            // Delegates to the instance so the field layout sits next to the constructor it must
            // match.
            value.write(ctx, buffer)
        }
        
        
    }
    /**
     * Only the component is registered; actions and icon are not listed as bindable children.
     */
    init {
        // the component is bound together with this model
        bindableChildren.add("component" to component)
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The order here, id then nine fields, is exactly the order read expects; reordering or
        // inserting a field breaks decoding.
        rdid.write(buffer)
        buffer.writeNullable(component) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        buffer.writeNullable(actions) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        buffer.writeString(displayName)
        buffer.writeNullable(icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        buffer.writeBool(closable)
        buffer.writeString(id)
        buffer.writeInt(tabIndex)
        buffer.writeString(placeInGrid)
        buffer.writeBool(defaultIsMinimized)
    }
    /**
     * Each field goes on its own indented line as name = value, and the closing parenthesis is
     * printed without a trailing newline.
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("RunnerContentModel (")
        printer.indent {
            print("component = "); component.print(printer); println()
            print("actions = "); actions.print(printer); println()
            print("displayName = "); displayName.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("closable = "); closable.print(printer); println()
            print("id = "); id.print(printer); println()
            print("tabIndex = "); tabIndex.print(printer); println()
            print("placeInGrid = "); placeInGrid.print(printer); println()
            print("defaultIsMinimized = "); defaultIsMinimized.print(printer); println()
        }
        printer.print(")")
    }
    override fun deepClone(): RunnerContentModel   {
        // Only the component is deep cloned; actions and icon keep the same references, and the
        // copy is not given this model's id.
        return RunnerContentModel(
            component.deepClonePolymorphic(),
            actions,
            displayName,
            icon,
            closable,
            id,
            tabIndex,
            placeInGrid,
            defaultIsMinimized
        )
    }
}
