/*
 * Describes a breakpoint type as an rd protocol value: a string id, a title, seven optional icons
 * and a flag for suspend-thread support. The companion object is the marshaller. Its write emits
 * the instance's rdid and then the fields in a fixed order, and its read consumes them in that
 * same order and rebuilds the object. deepClone and print work from the field values kept by
 * BreakpointTypeModelBase.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class CustomBreakpointTypeModel constructor(
   id: String,
   title: String,
   enabledIcon: com.jetbrains.rd.ide.model.IconModel?,
   disabledIcon: com.jetbrains.rd.ide.model.IconModel?,
   suspendNoneIcon: com.jetbrains.rd.ide.model.IconModel?,
   mutedEnabledIcon: com.jetbrains.rd.ide.model.IconModel?,
   mutedDisabledIcon: com.jetbrains.rd.ide.model.IconModel?,
   pendingIcon: com.jetbrains.rd.ide.model.IconModel?,
   inactiveDependentIcon: com.jetbrains.rd.ide.model.IconModel?,
   isSuspendThreadSupported: Boolean
) : BreakpointTypeModelBase(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported) {
  
  @Suppress("UNCHECKED_CAST")
  companion object : IMarshaller<CustomBreakpointTypeModel> {
    override val _type: KClass<CustomBreakpointTypeModel> = CustomBreakpointTypeModel::class
    /**
     * A constant id is returned on every access, so all instances share one marshaller identity.
     */
    override val id: RdId get() = RdId(-2027140797536554214)
    
    /**
     * The field order here must mirror write exactly, since the buffer holds no field names. One
     * field read out of order shifts and corrupts every field after it.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CustomBreakpointTypeModel  {
      // The rdid is read first, matching write, and is reattached through withId below. The
      // rebuilt object therefore carries the identity it had when it was written.
      val _id = RdId.read(buffer)
      val id = buffer.readString()
      val title = buffer.readString()
      // readNullable reads a presence marker and runs the lambda only when a value follows. The
      // polymorphic reader uses the serializers in ctx to pick the concrete IconModel subtype.
      val enabledIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val disabledIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val suspendNoneIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val mutedEnabledIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val mutedDisabledIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val pendingIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val inactiveDependentIcon = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, IconModel)  }
      val isSuspendThreadSupported = buffer.readBool()
      return CustomBreakpointTypeModel(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported).withId(_id)
    }
    
    /**
     * Writes the rdid, id, title, the seven icons and then the flag. Adding or reordering a field
     * needs the same change in read.
     */
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CustomBreakpointTypeModel)  {
      value.rdid.write(buffer)
      buffer.writeString(value.id)
      buffer.writeString(value.title)
      // A null icon writes only the absence marker. A non-null icon is written polymorphically so
      // that read can rebuild its concrete subtype.
      buffer.writeNullable(value.enabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeNullable(value.disabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeNullable(value.suspendNoneIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeNullable(value.mutedEnabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeNullable(value.mutedDisabledIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeNullable(value.pendingIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeNullable(value.inactiveDependentIcon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
      buffer.writeBool(value.isSuspendThreadSupported)
    }
    
    
  }
  
  /**
   * Builds a new instance from the current field values. Unlike read, it does not call withId, so
   * the clone does not take this object's rdid.
   */
  override fun deepClone(): CustomBreakpointTypeModel   {
    return CustomBreakpointTypeModel(id, title, enabledIcon, disabledIcon, suspendNoneIcon, mutedEnabledIcon, mutedDisabledIcon, pendingIcon, inactiveDependentIcon, isSuspendThreadSupported)
  }
  
  /**
   * Prints a header, one indented line per field in constructor order, and a closing parenthesis
   * with no trailing newline.
   */
  override fun print(printer: PrettyPrinter)   {
    printer.println("CustomBreakpointTypeModel (")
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
}
