/*
 * Holds an id, a title, seven nullable icons and a flag as a bindable rd node, and lets a reader
 * rebuild an instance whose concrete type this side does not register. The companion's
 * readUnknownInstance reads the known fields in wire order and keeps the bytes the sender appended
 * after them.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.ide.model.IconModel

abstract class BreakpointTypeModelBase (
    val id: String,
    val title: String,
    val enabledIcon: IconModel?,
    val disabledIcon: IconModel?,
    val suspendNoneIcon: IconModel?,
    val mutedEnabledIcon: IconModel?,
    val mutedDisabledIcon: IconModel?,
    val pendingIcon: IconModel?,
    val inactiveDependentIcon: IconModel?,
    val isSuspendThreadSupported: Boolean
) : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<BreakpointTypeModelBase> {
        /**
         * Expects the buffer at the object's start, with size bytes belonging to it. Worked: start
         * 100, size 80, known fields ending at 160 leave 20 bytes for unknownBytes. A size shorter
         * than the known fields gives a negative length and ByteArray throws.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): BreakpointTypeModelBase  {
            val objectStartPosition = buffer.position
            // The node's RdId comes first on the wire and is applied with withId after
            // construction, not passed to the constructor.
            val _id = RdId.read(buffer)
            val id = buffer.readString()
            val title = buffer.readString()
            // Each icon is read polymorphically, so its IconModel subtype comes from the stream,
            // and any of the seven may be null.
            val enabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val disabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val suspendNoneIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val mutedEnabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val mutedDisabledIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val pendingIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val inactiveDependentIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val isSuspendThreadSupported = buffer.readBool()
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return BreakpointTypeModelBase_Unknown(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported, unknownId, unknownBytes).withId(_id)
        }
    }
}
