/*
 * Models a project-view pane that adds four reactive members to RdProjectViewPaneBase: a BeControl
 * property, a String-to-Boolean call, a property holding a list of RdPaneSubId, and a signal
 * carrying a nullable String. The companion marshaller rebuilds a pane by reading the inherited
 * fields and then these four members. The private write emits the same fields in the same order,
 * so any change to one order must be made in the other. The init block registers the four members
 * as bindable children. The public constructor creates fresh members, while read and deepClone
 * supply existing ones through the private constructor.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdProjectViewBePane private constructor(
  private val _control: RdOptionalProperty<BeControl>,
  private val _expandByPath: RdCall<String, Boolean>,
  private val _subIds: RdOptionalProperty<List<RdPaneSubId>>,
  private val _setSubId: RdSignal<String?>,
  id: String,
  name: String,
  weight: Int,
  isDefaultPane: Boolean,
  icon: IconModel?,
  popupActionGroup: String,
  _activate: RdSignal<Unit>
) : RdProjectViewPaneBase(
  id,
  name,
  weight,
  isDefaultPane,
  icon,
  popupActionGroup,
  _activate
) {
  //companion
  
  companion object : IMarshaller<RdProjectViewBePane> {
    override val _type: KClass<RdProjectViewBePane> = RdProjectViewBePane::class
    
    /**
     * The getter builds an equal RdId on every access; it is the constant key this marshaller is
     * known by.
     */
    override val id: RdId get() = RdId(2242631958822226468L)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectViewBePane  {
      // The entity id is read first, matching rdid.write at the start of write, and is reattached
      // with withId when the pane is returned.
      val _id = RdId.read(buffer)
      val id = buffer.readString()
      val name = buffer.readString()
      val weight = buffer.readInt()
      val isDefaultPane = buffer.readBool()
      // A nullable icon is encoded as a presence flag, followed by the polymorphic IconModel only
      // when one is present.
      val icon = buffer.readNullable { ctx.serializers.readPolymorphic<IconModel>(ctx, buffer, IconModel) }
      val popupActionGroup = buffer.readString()
      // Inherited members are read before this class's own four; reading any field out of order
      // would misread every field after it.
      val _activate = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
      val _control = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(BeControl))
      val _expandByPath = RdCall.read(ctx, buffer, FrameworkMarshallers.String, FrameworkMarshallers.Bool)
      val _subIds = RdOptionalProperty.read(ctx, buffer, __RdPaneSubIdListSerializer)
      val _setSubId = RdSignal.read(ctx, buffer, __StringNullableSerializer)
      return RdProjectViewBePane(_control, _expandByPath, _subIds, _setSubId, id, name, weight, isDefaultPane, icon, popupActionGroup, _activate).withId(_id)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectViewBePane)  {
      value.write(ctx, buffer)
    }
    
    /**
     * These serializers are shared by read and the secondary constructor, so both build the
     * members with the same encoding.
     */
    private val __RdPaneSubIdListSerializer = RdPaneSubId.list()
    private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
  }
  
  //fields
  val control: IOptProperty<BeControl> get() = _control
  val expandByPath: RdCall<String, Boolean> get() = _expandByPath
  val subIds: IOptProperty<List<RdPaneSubId>> get() = _subIds
  val setSubId: ISignal<String?> get() = _setSubId
  //initializer
  init {
    // Each registered pair puts that member in the list of bindable children under its name,
    // alongside the children added by the base class.
    bindableChildren.add("control" to _control)
    bindableChildren.add("expandByPath" to _expandByPath)
    bindableChildren.add("subIds" to _subIds)
    bindableChildren.add("setSubId" to _setSubId)
  }
  
  //secondary constructor
  constructor(
    id: String,
    name: String,
    weight: Int,
    isDefaultPane: Boolean,
    icon: IconModel?,
    popupActionGroup: String
  ) : this(
    RdOptionalProperty<BeControl>(AbstractPolymorphic(BeControl)),
    RdCall<String, Boolean>(FrameworkMarshallers.String, FrameworkMarshallers.Bool),
    RdOptionalProperty<List<RdPaneSubId>>(__RdPaneSubIdListSerializer),
    RdSignal<String?>(__StringNullableSerializer),
    id,
    name,
    weight,
    isDefaultPane,
    icon,
    popupActionGroup,
    RdSignal<Unit>(FrameworkMarshallers.Void)
  )
  
  /**
   * Mirrors read exactly: the entity id, then the base fields, then _activate, _control,
   * _expandByPath, _subIds and _setSubId.
   */
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    rdid.write(buffer)
    buffer.writeString(id)
    buffer.writeString(name)
    buffer.writeInt(weight)
    buffer.writeBool(isDefaultPane)
    // A null icon writes only the absent flag; a non-null icon is written polymorphically so read
    // can restore its concrete type.
    buffer.writeNullable(icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
    buffer.writeString(popupActionGroup)
    RdSignal.write(ctx, buffer, _activate)
    RdOptionalProperty.write(ctx, buffer, _control)
    RdCall.write(ctx, buffer, _expandByPath)
    RdOptionalProperty.write(ctx, buffer, _subIds)
    RdSignal.write(ctx, buffer, _setSubId)
  }
  
  /**
   * Printing lists this class's members before the inherited ones, which differs from the wire
   * order; it is only for display.
   */
  override fun print(printer: PrettyPrinter)  {
    printer.println("RdProjectViewBePane (")
    printer.indent {
      print("control = "); _control.print(printer); println()
      print("expandByPath = "); _expandByPath.print(printer); println()
      print("subIds = "); _subIds.print(printer); println()
      print("setSubId = "); _setSubId.print(printer); println()
      print("id = "); id.print(printer); println()
      print("name = "); name.print(printer); println()
      print("weight = "); weight.print(printer); println()
      print("isDefaultPane = "); isDefaultPane.print(printer); println()
      print("icon = "); icon.print(printer); println()
      print("popupActionGroup = "); popupActionGroup.print(printer); println()
      print("activate = "); _activate.print(printer); println()
    }
    printer.print(")")
  }
  //deepClone
  override fun deepClone(): RdProjectViewBePane   {
    // Only the reactive members are deep-cloned. The plain values, including icon, are passed to
    // the clone as they are.
    return RdProjectViewBePane(
      _control.deepClonePolymorphic(),
      _expandByPath.deepClonePolymorphic(),
      _subIds.deepClonePolymorphic(),
      _setSubId.deepClonePolymorphic(),
      id,
      name,
      weight,
      isDefaultPane,
      icon,
      popupActionGroup,
      _activate.deepClonePolymorphic()
    )
  }
}
