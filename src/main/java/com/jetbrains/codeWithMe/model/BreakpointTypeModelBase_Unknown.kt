/*
 * Represents a breakpoint type whose concrete kind this side cannot identify. It keeps the base
 * fields it could decode, plus the identifier and leftover bytes of the unrecognised part. The
 * companion marshaller only writes: it delegates to the private write, which emits the base fields
 * in a fixed order and then the stored bytes, so the value is sent on with its unknown part
 * intact. Reading through the marshaller throws, so instances must be built through the internal
 * constructor instead.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class BreakpointTypeModelBase_Unknown internal constructor(
  id: String,
  title: String,
  enabledIcon: IconModel?,
  disabledIcon: IconModel?,
  suspendNoneIcon: IconModel?,
  mutedEnabledIcon: IconModel?,
  mutedDisabledIcon: IconModel?,
  pendingIcon: IconModel?,
  inactiveDependentIcon: IconModel?,
  isSuspendThreadSupported: Boolean,
  override val unknownId: RdId,
  val unknownBytes: ByteArray
) : BreakpointTypeModelBase(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported), IUnknownInstance {
  // Writes the known fields followed by the raw bytes of the unknown part
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    // Field order here is the wire layout: rdid first, then id and title, then the seven nullable
    // icons each behind a presence flag, then the boolean, and finally unknownBytes. A reader must
    // consume them in exactly this sequence.
    rdid.write(buffer)
    buffer.writeString(id)
    buffer.writeString(title)
    // Each non-null icon goes through the context's polymorphic serializers rather than through
    // one fixed icon marshaller.
    buffer.writeNullable(enabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeNullable(disabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeNullable(suspendNoneIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeNullable(mutedEnabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeNullable(mutedDisabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeNullable(pendingIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeNullable(inactiveDependentIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeBool(isSuspendThreadSupported)
    // The stored bytes are appended as they are, after every known field, so they must already be
    // in the form that follows the base fields on the wire.
    buffer.writeByteArrayRaw(unknownBytes)
  }

  override fun deepClone(): BreakpointTypeModelBase_Unknown {
    // The clone keeps the same unknownId and unknownBytes, so writing it emits the same trailing
    // bytes as writing the original.
    return BreakpointTypeModelBase_Unknown(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon,
                                           pendingIcon, inactiveDependentIcon, isSuspendThreadSupported, unknownId, unknownBytes)
  }

  override fun print(printer: PrettyPrinter) {
    // Only the known base fields are printed; unknownId and unknownBytes never appear in the
    // output.
    printer.println("BreakpointTypeModelBase_Unknown (")
    printer.indent {
      print("id = "); id.print(printer); println()
      print("title = "); title.print(printer); println()
      print("enabledIcon = "); enabledIcon.print(printer); println()
      print("disabledIcon = "); disabledIcon.print(printer); println()
      print("suspendNoneIcon = "); suspendNoneIcon.print(printer); println()
      print("mutedEnabledIcon = "); mutedEnabledIcon.print(printer); println()
      print("mutedDisabledIcon = "); mutedDisabledIcon.print(printer); println()
      print("pendingIcon = "); pendingIcon.print(printer); println()
      print("inactiveDependentIcon = "); inactiveDependentIcon.print(printer); println()
      print("isSuspendThreadSupported = "); isSuspendThreadSupported.print(printer); println()
    }
    printer.print(")")
  }

  companion object : IMarshaller<BreakpointTypeModelBase_Unknown> {
    override val _type: KClass<BreakpointTypeModelBase_Unknown> = BreakpointTypeModelBase_Unknown::class

    override val id: RdId get() = RdId(-5813810500109793177L)

    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BreakpointTypeModelBase_Unknown {
      // Reading is refused here, because this marshaller only writes; instances come from the
      // internal constructor instead.
      throw NotImplementedError("Unknown instances should not be read via serializer")
    }

    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BreakpointTypeModelBase_Unknown) {
      // Delegates to the private member write, which holds the actual field order.
      value.write(ctx, buffer)
    }
  }
}
