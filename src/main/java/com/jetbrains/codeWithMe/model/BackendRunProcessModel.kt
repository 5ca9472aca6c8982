/*
 * Describes one run of a process as a model shared over the rd protocol. It holds fixed
 * descriptive values alongside four reactive members: an optional exit code, asynchronous output
 * and input signals, and a terminate signal. Instances come either from the public constructor,
 * which creates fresh reactive members, or from the companion's read, which rebuilds them from a
 * buffer. Both paths run init, which registers the bindable children. The private write and the
 * companion read must handle the fields in exactly the same order, or every later value is
 * misread.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("unused")
class BackendRunProcessModel private constructor(
  val executionId: Long,
  val displayName: String,
  val configurationTypeId: String,
  val configurationName: String,
  val testFramework: String,
  val idBased: Boolean,
  val executorId: String,
  val runnerId: String,
  val externalSystemInfo: ExternalSystemInfo?,
  val executionConsoleKind: ExecutionConsoleKind,
  val runnerLayoutUiModel: RunnerLayoutUiModel?,
  val processId: Int,
  val contentToolWindowId: String?,
  val consoleTextControlId: TextControlId?,
  val languageConsoleBeControl: BeControl?,
  val portForwarding: SessionPortForwarding?,
  private val _exitCode: RdOptionalProperty<Int>,
  private val _consoleOutput: RdSignal<OutputMessage>,
  private val _guestInput: RdSignal<String>,
  private val _terminateFromFrontend: RdSignal<kotlin.Unit>
) : RdBindableBase() {

  /**
   * The backing rd objects stay private so only this class serializes and binds them; callers get
   * the narrower reactive interface.
   */
  val exitCode: IOptProperty<Int>
    get() = _exitCode

  /**
   * Typed as IAsyncSignal to match the async flag that init sets on the backing signal.
   */
  val consoleOutput: IAsyncSignal<OutputMessage>
    get() = _consoleOutput

  val guestInput: IAsyncSignal<String>
    get() = _guestInput

  /**
   * Carries no payload, and unlike the output and input signals it is not marked async in init.
   */
  val terminateFromFrontend: ISignal<kotlin.Unit>
    get() = _terminateFromFrontend

  /**
   * Creates fresh reactive members. Their marshallers must match the ones read passes: Int for the
   * exit code, the OutputMessage companion for output, String for input and Void for the Unit
   * signal.
   */
  constructor(
    executionId: Long,
    displayName: String,
    configurationTypeId: String,
    configurationName: String,
    testFramework: String,
    idBased: Boolean,
    executorId: String,
    runnerId: String,
    externalSystemInfo: ExternalSystemInfo?,
    executionConsoleKind: ExecutionConsoleKind,
    runnerLayoutUiModel: RunnerLayoutUiModel?,
    processId: Int,
    contentToolWindowId: String?,
    consoleTextControlId: TextControlId?,
    languageConsoleBeControl: BeControl?,
    portForwarding: SessionPortForwarding?
  ) : this(
    executionId,
    displayName,
    configurationTypeId,
    configurationName,
    testFramework,
    idBased,
    executorId,
    runnerId,
    externalSystemInfo,
    executionConsoleKind,
    runnerLayoutUiModel,
    processId,
    contentToolWindowId,
    consoleTextControlId,
    languageConsoleBeControl,
    portForwarding,
    RdOptionalProperty<Int>(FrameworkMarshallers.Int),
    RdSignal<OutputMessage>(OutputMessage),
    RdSignal<String>(FrameworkMarshallers.String),
    RdSignal<kotlin.Unit>(FrameworkMarshallers.Void)
  )

  /**
   * Runs for both the public constructor and the deserializing path, so the flags and child
   * registration apply to every instance.
   */
  init {
    _exitCode.optimizeNested = true
    // Only the two string-carrying signals are marked async; the terminate signal keeps the
    // default.
    _consoleOutput.async = true
    _guestInput.async = true
    // Each child is registered under a name, and the three nullable models are added as they are,
    // whether set or null.
    bindableChildren.add("runnerLayoutUiModel" to runnerLayoutUiModel)
    bindableChildren.add("languageConsoleBeControl" to languageConsoleBeControl)
    bindableChildren.add("portForwarding" to portForwarding)
    bindableChildren.add("exitCode" to _exitCode)
    bindableChildren.add("consoleOutput" to _consoleOutput)
    bindableChildren.add("guestInput" to _guestInput)
    bindableChildren.add("terminateFromFrontend" to _terminateFromFrontend)
  }

  /**
   * Field order here is the wire format and must mirror the companion read step by step. For
   * example, swapping two writeString calls would make the reader silently exchange those two
   * values.
   */
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    // The id goes first so read can restore it with withId before any field is needed.
    rdid.write(buffer)
    buffer.writeLong(executionId)
    buffer.writeString(displayName)
    buffer.writeString(configurationTypeId)
    buffer.writeString(configurationName)
    buffer.writeString(testFramework)
    buffer.writeBool(idBased)
    buffer.writeString(executorId)
    buffer.writeString(runnerId)
    // writeNullable writes a presence marker before the value, so the matching readNullable must
    // sit at the same position.
    buffer.writeNullable(externalSystemInfo) { v -> ExternalSystemInfo.write(ctx, buffer, v) }
    buffer.writeEnum(executionConsoleKind)
    buffer.writeNullable(runnerLayoutUiModel) { v -> RunnerLayoutUiModel.write(ctx, buffer, v) }
    buffer.writeInt(processId)
    buffer.writeNullable(contentToolWindowId) { v -> buffer.writeString(v) }
    // Written polymorphically through the context serializers so the concrete subtype can be
    // recovered; read supplies the base type as the expected type.
    buffer.writeNullable(consoleTextControlId) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
    buffer.writeNullable(languageConsoleBeControl) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
    buffer.writeNullable(portForwarding) { v -> SessionPortForwarding.write(ctx, buffer, v) }
    // Reactive members come last, after all plain values, in the same order that init registers
    // them and read reads them.
    RdOptionalProperty.write(ctx, buffer, _exitCode)
    RdSignal.write(ctx, buffer, _consoleOutput)
    RdSignal.write(ctx, buffer, _guestInput)
    RdSignal.write(ctx, buffer, _terminateFromFrontend)
  }

  /**
   * Prints each field on its own indented line, with reactive members using their own print
   * output.
   */
  override fun print(printer: PrettyPrinter) {
    printer.println("BackendRunProcessModel (")
    printer.indent {
      print("executionId = "); executionId.print(printer); println()
      print("displayName = "); displayName.print(printer); println()
      print("configurationTypeId = "); configurationTypeId.print(printer); println()
      print("configurationName = "); configurationName.print(printer); println()
      print("testFramework = "); testFramework.print(printer); println()
      print("idBased = "); idBased.print(printer); println()
      print("executorId = "); executorId.print(printer); println()
      print("runnerId = "); runnerId.print(printer); println()
      print("externalSystemInfo = "); externalSystemInfo.print(printer); println()
      print("executionConsoleKind = "); executionConsoleKind.print(printer); println()
      print("runnerLayoutUiModel = "); runnerLayoutUiModel.print(printer); println()
      print("processId = "); processId.print(printer); println()
      print("contentToolWindowId = "); contentToolWindowId.print(printer); println()
      print("consoleTextControlId = "); consoleTextControlId.print(printer); println()
      print("languageConsoleBeControl = "); languageConsoleBeControl.print(printer); println()
      print("portForwarding = "); portForwarding.print(printer); println()
      print("exitCode = "); _exitCode.print(printer); println()
      print("consoleOutput = "); _consoleOutput.print(printer); println()
      print("guestInput = "); _guestInput.print(printer); println()
      print("terminateFromFrontend = "); _terminateFromFrontend.print(printer); println()
    }
    printer.print(")")
  }

  /**
   * Strings, primitives, the enum, externalSystemInfo and consoleTextControlId are passed on as
   * they are. The bindable children and the reactive members are cloned with deepClonePolymorphic
   * and handed to the private constructor, so the clone does not reuse the original's rd objects.
   */
  override fun deepClone(): BackendRunProcessModel {
    return BackendRunProcessModel(
      executionId,
      displayName,
      configurationTypeId,
      configurationName,
      testFramework,
      idBased,
      executorId,
      runnerId,
      externalSystemInfo,
      executionConsoleKind,
      runnerLayoutUiModel.deepClonePolymorphic(),
      processId,
      contentToolWindowId,
      consoleTextControlId,
      languageConsoleBeControl.deepClonePolymorphic(),
      portForwarding.deepClonePolymorphic(),
      _exitCode.deepClonePolymorphic(),
      _consoleOutput.deepClonePolymorphic(),
      _guestInput.deepClonePolymorphic(),
      _terminateFromFrontend.deepClonePolymorphic()
    )
  }

  /**
   * The companion is the marshaller for this type, and its write only forwards to the instance's
   * private write.
   */
  companion object : IMarshaller<BackendRunProcessModel> {
    override val _type: KClass<BackendRunProcessModel> = BackendRunProcessModel::class
    /**
     * The fixed id identifies this type on the wire and must be the same on both ends.
     */
    override val id: RdId get() = RdId(1042401824826356452L)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BackendRunProcessModel  {
      // Reads back in exactly the order that write used, starting with the instance id.
      val _id = RdId.read(buffer)
      val executionId = buffer.readLong()
      val displayName = buffer.readString()
      val configurationTypeId = buffer.readString()
      val configurationName = buffer.readString()
      val testFramework = buffer.readString()
      val idBased = buffer.readBool()
      val executorId = buffer.readString()
      val runnerId = buffer.readString()
      val externalSystemInfo = buffer.readNullable { ExternalSystemInfo.read(ctx, buffer) }
      val executionConsoleKind = buffer.readEnum<ExecutionConsoleKind>()
      val runnerLayoutUiModel = buffer.readNullable { RunnerLayoutUiModel.read(ctx, buffer) }
      val processId = buffer.readInt()
      val contentToolWindowId = buffer.readNullable { buffer.readString() }
      // Reads through the polymorphic registry with TextControlId as the expected type, matching
      // writePolymorphic on the write side.
      val consoleTextControlId = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, TextControlId) }
      val languageConsoleBeControl = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, BeControl) }
      val portForwarding = buffer.readNullable { SessionPortForwarding.read(ctx, buffer) }
      // Rebuilds each reactive member with the same marshaller the public constructor uses, so
      // values fired after deserialization decode the same way.
      val exitCode = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
      val consoleOutput = RdSignal.read(ctx, buffer, OutputMessage)
      val guestInput = RdSignal.read(ctx, buffer, FrameworkMarshallers.String)
      val terminateFromFrontend = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
      // Uses the private constructor so the deserialized reactive members are kept instead of
      // being replaced with fresh ones. withId then assigns the id read at the start.
      return BackendRunProcessModel(
        executionId,
        displayName,
        configurationTypeId,
        configurationName,
        testFramework,
        idBased,
        executorId,
        runnerId,
        externalSystemInfo,
        executionConsoleKind,
        runnerLayoutUiModel,
        processId,
        contentToolWindowId,
        consoleTextControlId,
        languageConsoleBeControl,
        portForwarding,
        exitCode,
        consoleOutput,
        guestInput,
        terminateFromFrontend
      ).withId(_id)
    }
    
    /**
     * Delegates to the instance method, which can reach the private reactive fields.
     */
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BackendRunProcessModel) {
      value.write(ctx, buffer)
    }
  }
}
