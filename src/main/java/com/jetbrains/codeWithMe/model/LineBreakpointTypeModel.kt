/*
 * Carries a line-breakpoint type description over an rd protocol connection: the ten fields
 * handled by BreakpointTypeModelBase plus a nullable temporaryIcon. The companion marshaller
 * writes, and read consumes, one fixed sequence: the instance RdId, id, title, seven nullable
 * icons, the suspend flag, then temporaryIcon. Both directions must keep that exact order, because
 * the buffer holds no field names. print renders every field for debugging, and deepClone builds a
 * fresh instance from the current values.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Only temporaryIcon is stored by this class; every other argument is forwarded unchanged to
 * BreakpointTypeModelBase. temporaryIcon is the first constructor parameter but the last field on
 * the wire.
 */
class LineBreakpointTypeModel(
    val temporaryIcon: IconModel?,
    id: String,
    title: String,
    enabledIcon: IconModel?,
    disabledIcon: IconModel?,
    suspendNoneIcon: IconModel?,
    mutedEnabledIcon: IconModel?,
    mutedDisabledIcon: IconModel?,
    pendingIcon: IconModel?,
    inactiveDependentIcon: IconModel?,
    isSuspendThreadSupported: Boolean
) : BreakpointTypeModelBase(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported)
{
    companion object : IMarshaller<LineBreakpointTypeModel> {
        /**
         * The getter builds a new RdId from the same constant on each access, so every caller sees
         * an equal identifier for this marshaller.
         */
        override val id: RdId get() = RdId(-1162693106004481801L)
        
        override val _type: KClass<LineBreakpointTypeModel> = LineBreakpointTypeModel::class
        
        /**
         * Reads fields in exactly the order write emits them; a mismatch would shift every later
         * field and misread icons as strings or flags.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LineBreakpointTypeModel  {
            // The instance identifier comes before the payload and is re-attached through withId
            // after construction, so the received object keeps the sender's RdId.
            val _id = RdId.read(buffer)
            val id = buffer.readString()
            val title = buffer.readString()
            // Each icon is optional: readNullable gives null when the writer passed null,
            // otherwise readPolymorphic rebuilds whatever IconModel subtype was written.
            val enabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val disabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val suspendNoneIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val mutedEnabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val mutedDisabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val pendingIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val inactiveDependentIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val isSuspendThreadSupported = buffer.readBool()
            // temporaryIcon is read after the boolean, matching its last position in write, even
            // though it is the first constructor argument.
            val temporaryIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            return LineBreakpointTypeModel(temporaryIcon, id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LineBreakpointTypeModel)  {
            // rdid is inherited from the base class and is written first so that read can restore
            // it with withId.
            value.rdid.write(buffer)
            buffer.writeString(value.id)
            buffer.writeString(value.title)
            // writePolymorphic records the concrete IconModel type with the value, which lets the
            // reader reconstruct subclasses rather than only the base type.
            buffer.writeNullable(value.enabledIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            buffer.writeNullable(value.disabledIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            buffer.writeNullable(value.suspendNoneIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            buffer.writeNullable(value.mutedEnabledIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            buffer.writeNullable(value.mutedDisabledIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            buffer.writeNullable(value.pendingIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            buffer.writeNullable(value.inactiveDependentIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
            // The flag sits between the icon group and temporaryIcon; moving it in either read or
            // write alone would corrupt the fields that follow.
            buffer.writeBool(value.isSuspendThreadSupported)
            buffer.writeNullable(value.temporaryIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LineBreakpointTypeModel (")
        // Fields are printed one per line inside an indented block, with temporaryIcon first to
        // follow constructor order rather than wire order.
        printer.indent      {
            print("temporaryIcon = "); temporaryIcon.print(printer)
            println()
            print("id = "); id.print(printer)
            println()
            print("title = "); title.print(printer)
            println()
            print("enabledIcon = "); enabledIcon.print(printer)
            println()
            print("disabledIcon = "); disabledIcon.print(printer)
            println()
            print("suspendNoneIcon = "); suspendNoneIcon.print(printer)
            println()
            print("mutedEnabledIcon = "); mutedEnabledIcon.print(printer)
            println()
            print("mutedDisabledIcon = "); mutedDisabledIcon.print(printer)
            println()
            print("pendingIcon = "); pendingIcon.print(printer)
            println()
            print("inactiveDependentIcon = "); inactiveDependentIcon.print(printer)
            println()
            print("isSuspendThreadSupported = "); isSuspendThreadSupported.print(printer)
            println()
        }
        // The closing parenthesis is printed after the indent block ends, so it lines up with the
        // header line.
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LineBreakpointTypeModel   {
        // Strings and icon objects are passed by reference rather than cloned, so the copy shares
        // its IconModel instances with the original.
        return LineBreakpointTypeModel(
            temporaryIcon,
            id,
            title,
            enabledIcon,
            disabledIcon,
            suspendNoneIcon,
            mutedEnabledIcon,
            mutedDisabledIcon,
            pendingIcon,
            inactiveDependentIcon,
            isSuspendThreadSupported
        )
    }
}
