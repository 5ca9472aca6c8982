/*
 * Models a dialog window for the rd protocol as an LxFrame with two extra fixed flags, modality
 * and undecorated. The public constructor builds fresh reactive members, while the private one
 * takes members already built and is shared by the companion's read and by deepClone. The
 * companion marshaller and the private write move the same fields through a buffer in one fixed
 * order: inherited frame members first, then the dialog's own two flags. Because read relies
 * purely on position, any change to the field order in write must be made in read too. print dumps
 * every field for debugging.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Takes every member ready-made so that deserialization and cloning can supply their own reactive
 * objects; all members except modality and undecorated are handed straight to LxFrame.
 */
class LxDialog private constructor(
  val modality: Boolean,
  val undecorated: Boolean,
  _title: RdOptionalProperty<String>,
  _resizable: RdOptionalProperty<Boolean>,
  owner: LxWindowRef?,
  measureShowingTime: Boolean,
  typePopup: Boolean,
  waylandUnconstrained: Boolean,
  roundedCornerParameters: List<LxRoundedCornerParam>,
  _focusableWindowState: RdOptionalProperty<Boolean>,
  layoutSource: LuxLayoutSource,
  _minimumSize: RdOptionalProperty<LxSize>,
  _maximumSize: RdOptionalProperty<LxSize>,
  _preferredSize: RdOptionalProperty<LxSize>,
  _inputLocation: RdProperty<LxRect?>,
  focusableOnFrontend: Boolean,
  graphics: LxGraphics,
  info: LxAbstractComponentInfo,
  _localComponents: RdMap<LxLocalComponentId, LxLocalComponent>,
  _size: RdOptionalProperty<LxSize>,
  _visible: RdOptionalProperty<Boolean>,
  _position: RdOptionalProperty<LxPoint>,
  _cursor: RdOptionalProperty<LxCursor>,
  _graphicsConfiguration: RdOptionalProperty<RemoteGraphicsConfigurationModel>,
  _events: RdSignal<LxEvent>,
  _unprocessedKeyEvents: RdSignal<LxKeyEvent>,
  _requestRepaint: RdCall<Unit, Unit>
) : LxFrame(
  _title, _resizable, owner, measureShowingTime, typePopup, waylandUnconstrained, roundedCornerParameters,
  _focusableWindowState, layoutSource, _minimumSize, _maximumSize, _preferredSize, _inputLocation,
  focusableOnFrontend, graphics, info, _localComponents, _size, _visible, _position, _cursor,
  _graphicsConfiguration, _events, _unprocessedKeyEvents, _requestRepaint
)
 {
  /**
   * Builds a new dialog whose reactive members are all newly created with their serializers; the
   * optional properties get no initial value here, and _inputLocation starts as null through its
   * nullable serializer.
   */
  constructor(
    modality: Boolean,
    undecorated: Boolean,
    owner: LxWindowRef?,
    measureShowingTime: Boolean,
    typePopup: Boolean,
    waylandUnconstrained: Boolean,
    roundedCornerParameters: List<LxRoundedCornerParam>,
    layoutSource: LuxLayoutSource,
    focusableOnFrontend: Boolean,
    info: LxAbstractComponentInfo
  ) : this(
    modality,
    undecorated,
    RdOptionalProperty(__StringSerializer),
    RdOptionalProperty(FrameworkMarshallers.Bool),
    owner, measureShowingTime, typePopup, waylandUnconstrained, roundedCornerParameters,
    RdOptionalProperty(FrameworkMarshallers.Bool),
    layoutSource,
    RdOptionalProperty(LxSize),
    RdOptionalProperty(LxSize),
    RdOptionalProperty(LxSize),
    RdProperty(null, __LxRectNullableSerializer),
    focusableOnFrontend,
    LxGraphics(),
    info,
    RdMap(LxLocalComponentId, AbstractPolymorphic(LxLocalComponent)),
    RdOptionalProperty(LxSize),
    RdOptionalProperty(FrameworkMarshallers.Bool),
    RdOptionalProperty(LxPoint),
    RdOptionalProperty(AbstractPolymorphic(LxCursor)),
    RdOptionalProperty(RemoteGraphicsConfigurationModel),
    RdSignal(AbstractPolymorphic(LxEvent)),
    RdSignal(LxKeyEvent),
    RdCall(FrameworkMarshallers.Void, FrameworkMarshallers.Void)
  )
  /**
   * The companion object is the marshaller used for LxDialog values on the wire, and id is the
   * fixed type identifier the serializers use to pick it.
   */
  companion object : IMarshaller<LxDialog> {
    override val _type: KClass<LxDialog> = LxDialog::class
    override val id: RdId get() = RdId(18404435574567)

    // These cached serializers are shared by the public constructor, read and write; the nullable
    // LxRect serializer is what lets _inputLocation carry null.
    private val __StringSerializer = FrameworkMarshallers.String
    private val __LxRectNullableSerializer = LxRect.nullable()

    // Reads fields strictly in the order write emits them, since the buffer has no field names or
    // tags.
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDialog  {
      // The id comes first, matching the first step of write, and it is attached with withId only
      // after construction so the new dialog keeps the sender's identity.
      val _id = RdId.read(buffer)
      val graphics = LxGraphics.read(ctx, buffer)
      // info is read polymorphically, so the concrete LxAbstractComponentInfo subtype is taken
      // from the buffer rather than fixed here.
      val info = ctx.serializers.readPolymorphic(ctx, buffer, LxAbstractComponentInfo)
      val _localComponents = RdMap.read(ctx, buffer, LxLocalComponentId, AbstractPolymorphic(LxLocalComponent))
      val _size = RdOptionalProperty.read(ctx, buffer, LxSize)
      val _visible = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
      val _position = RdOptionalProperty.read(ctx, buffer, LxPoint)
      val _cursor = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(LxCursor))
      val _graphicsConfiguration = RdOptionalProperty.read(ctx, buffer, RemoteGraphicsConfigurationModel)
      val _events = RdSignal.read(ctx, buffer, AbstractPolymorphic(LxEvent))
      val _unprocessedKeyEvents = RdSignal.read(ctx, buffer, LxKeyEvent)
      val _requestRepaint = RdCall.read(ctx, buffer, FrameworkMarshallers.Void,FrameworkMarshallers.Void)
      // layoutSource comes after the inherited reactive members and before the size properties,
      // the same position write gives it.
      val layoutSource = buffer.readEnum<LuxLayoutSource>()
      val _minimumSize = RdOptionalProperty.read(ctx, buffer, LxSize)
      val _maximumSize = RdOptionalProperty.read(ctx, buffer, LxSize)
      val _preferredSize = RdOptionalProperty.read(ctx, buffer, LxSize)
      // Uses the same nullable serializer the constructor uses, so a null rectangle round-trips as
      // null.
      val _inputLocation = RdProperty.read(ctx, buffer, __LxRectNullableSerializer)
      val focusableOnFrontend = buffer.readBool()
      // A boolean flag precedes owner: false means no owner and yields null, true means a
      // polymorphic LxWindowRef follows, matching writeNullable in write.
      val owner  = if (buffer.readBool()) ctx.serializers.readPolymorphic(ctx, buffer, LxWindowRef) else null
      val measureShowingTime = buffer.readBool()
      val typePopup = buffer.readBool()
      val waylandUnconstrained = buffer.readBool()
      // Each list element is read polymorphically, so the list may mix LxRoundedCornerParam
      // subtypes.
      val roundedCornerParameters = buffer.readList { ctx.serializers.readPolymorphic(ctx, buffer, LxRoundedCornerParam) }
      val _focusableWindowState = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
      val _title = RdOptionalProperty.read(ctx, buffer, __StringSerializer)
      val _resizable = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
      // modality and undecorated come last because write emits the dialog's own fields after all
      // inherited ones.
      val modality = buffer.readBool()
      val undecorated = buffer.readBool()
      // The constructor's parameter order differs from the read order, so the values are matched
      // by name here rather than by sequence.
      return LxDialog(
          modality,
          undecorated,
              _title,
              _resizable,
              owner,
              measureShowingTime,
              typePopup,
              waylandUnconstrained,
              roundedCornerParameters,
              _focusableWindowState,
              layoutSource,
              _minimumSize,
              _maximumSize,
              _preferredSize,
              _inputLocation,
              focusableOnFrontend,
              graphics,
              info,
              _localComponents,
              _size,
              _visible,
              _position,
              _cursor,
              _graphicsConfiguration,
              _events,
              _unprocessedKeyEvents,
              _requestRepaint
      ).withId(_id)
    }

    // Delegates to the instance's private write, which can reach the protected and private members
    // directly.
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDialog)  {
      value.write(ctx, buffer)
    }
  }

  /**
   * Emits fields in exactly the order read consumes them. For example, _minimumSize and
   * _maximumSize both use LxSize, so swapping them here alone would not fail; a 100x50 minimum and
   * an 800x600 maximum would simply arrive reversed.
   */
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    // The dialog's own rd id goes first so that read can restore it with withId.
    rdid.write(buffer)
    LxGraphics.write(ctx, buffer, graphics)
    ctx.serializers.writePolymorphic(ctx, buffer, info)
    RdMap.write(ctx, buffer, _localComponents)
    RdOptionalProperty.write(ctx, buffer, _size)
    RdOptionalProperty.write(ctx, buffer, _visible)
    RdOptionalProperty.write(ctx, buffer, _position)
    RdOptionalProperty.write(ctx, buffer, _cursor)
    RdOptionalProperty.write(ctx, buffer, _graphicsConfiguration)
    RdSignal.write(ctx, buffer, _events)
    RdSignal.write(ctx, buffer, _unprocessedKeyEvents)
    RdCall.write(ctx, buffer, _requestRepaint)
    buffer.writeEnum(layoutSource)
    RdOptionalProperty.write(ctx, buffer, _minimumSize)
    RdOptionalProperty.write(ctx, buffer, _maximumSize)
    RdOptionalProperty.write(ctx, buffer, _preferredSize)
    RdProperty.write(ctx, buffer, _inputLocation)
    buffer.writeBool(focusableOnFrontend)
    // writeNullable writes the presence flag that read checks before it reads owner.
    buffer.writeNullable(owner) {ctx.serializers.writePolymorphic(ctx, buffer, it)}
    buffer.writeBool(measureShowingTime)
    buffer.writeBool(typePopup)
    buffer.writeBool(waylandUnconstrained)
    // Each element is written polymorphically so that its concrete type can be recovered on read.
    buffer.writeList(roundedCornerParameters) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
    RdOptionalProperty.write(ctx, buffer, _focusableWindowState)
    RdOptionalProperty.write(ctx, buffer, _title)
    RdOptionalProperty.write(ctx, buffer, _resizable)
    // The two dialog-only flags close the record, matching the last two reads.
    buffer.writeBool(modality)
    buffer.writeBool(undecorated)
  }

  /**
   * Reactive members and graphics are deep-cloned, but owner, info, roundedCornerParameters and
   * the plain flags are passed to the copy as they are; unlike read, no withId is applied, so the
   * clone does not inherit this dialog's rd id.
   */
  override fun deepClone():LxDialog  {
    return LxDialog(
      modality,
      undecorated,
          _title.deepClonePolymorphic(),
          _resizable.deepClonePolymorphic(),
              owner,
              measureShowingTime,
              typePopup,
              waylandUnconstrained,
              roundedCornerParameters,
          _focusableWindowState.deepClonePolymorphic(),
          layoutSource,
          _minimumSize.deepClonePolymorphic(),
          _maximumSize.deepClonePolymorphic(),
          _preferredSize.deepClonePolymorphic(),
          _inputLocation.deepClonePolymorphic(),
              focusableOnFrontend,
              graphics.deepClonePolymorphic(),
              info,
          _localComponents.deepClonePolymorphic(),
          _size.deepClonePolymorphic(),
          _visible.deepClonePolymorphic(),
          _position.deepClonePolymorphic(),
          _cursor.deepClonePolymorphic(),
          _graphicsConfiguration.deepClonePolymorphic(),
          _events.deepClonePolymorphic(),
          _unprocessedKeyEvents.deepClonePolymorphic(),
          _requestRepaint.deepClonePolymorphic()
      )
  }
  /**
   * Prints fields in constructor order rather than wire order, and labels the underscore-prefixed
   * members without their underscore.
   */
  override fun print(printer: PrettyPrinter)  {
    printer.println("LxDialog (")
    // Inside indent, print and println refer to the printer, so every field appears on its own
    // indented line.
    printer.indent {
      print("modality = "); modality.print(printer); println()
      print("undecorated = "); undecorated.print(printer); println()
      print("title = "); _title.print(printer); println()
      print("resizable = "); _resizable.print(printer); println()
      print("owner = "); owner.print(printer); println()
      print("measureShowingTime = "); measureShowingTime.print(printer); println()
      print("typePopup = "); typePopup.print(printer); println()
      print("waylandUnconstrained = "); waylandUnconstrained.print(printer); println()
      print("roundedCornerParameters = "); roundedCornerParameters.print(printer); println()
      print("focusableWindowState = "); _focusableWindowState.print(printer); println()
      print("layoutSource = "); layoutSource.print(printer); println()
      print("minimumSize = "); _minimumSize.print(printer); println()
      print("maximumSize = "); _maximumSize.print(printer); println()
      print("preferredSize = "); _preferredSize.print(printer); println()
      print("inputLocation = "); _inputLocation.print(printer); println()
      print("focusableOnFrontend = "); focusableOnFrontend.print(printer); println()
      print("graphics = "); graphics.print(printer); println()
      print("info = "); info.print(printer); println()
      print("localComponents = "); _localComponents.print(printer); println()
      print("size = "); _size.print(printer); println()
      print("visible = "); _visible.print(printer); println()
      print("position = "); _position.print(printer); println()
      print("cursor = "); _cursor.print(printer); println()
      print("graphicsConfiguration = "); _graphicsConfiguration.print(printer); println()
      print("events = "); _events.print(printer); println()
      print("unprocessedKeyEvents = "); _unprocessedKeyEvents.print(printer); println()
      print("requestRepaint = "); _requestRepaint.print(printer); println()
    }
    // The closing parenthesis is printed without a newline so the caller decides what follows.
    printer.print(")")
  }
}
