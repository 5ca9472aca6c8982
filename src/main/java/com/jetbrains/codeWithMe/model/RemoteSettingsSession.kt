/*
 * Describes one remote settings session as an rd bindable entity: two plain lists of configurable
 * and group descriptions, plus reactive members (two boolean properties, several signals and a map
 * of per-key configurable models). The companion marshaller rebuilds a session from a buffer, and
 * the private write method serializes it in exactly the same field order. Every reactive member is
 * registered in bindableChildren, so it binds together with the session. The secondary constructor
 * builds a fresh session with both properties false and empty signals and map, while deepClone
 * copies the reactive members and shares the lists.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.print
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * The primary constructor is private, so outside code creates sessions through the secondary
 * constructor, through read, or through deepClone.
 */
class RemoteSettingsSession private constructor(
    val allHostSettings: List<ConfigurableInfo>,
    val groupInfos: List<ConfigurableGroupInfo>,
    private val _plannedToDispose: RdProperty<Boolean>,
    private val _canBeDisposed: RdProperty<Boolean>,
    private val _show: RdSignal<Unit>,
    private val _apply: RdSignal<Unit>,
    private val _cancel: RdSignal<Unit>,
    private val _configurablesModels: RdMap<String, ConfigurableModel>,
    private val _navigate: RdSignal<String>,
    private val _updateSpotlights: RdSignal<String?>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RemoteSettingsSession> {
        override val _type: KClass<RemoteSettingsSession> = RemoteSettingsSession::class
        
        /**
         * Fixed marshaller id for this type; the value itself carries no meaning beyond
         * identifying the type.
         */
        override val id: RdId get() = RdId(-5724932248261782150)
        
        /**
         * Fields are read in the same order that write uses; reordering, adding or removing a
         * field must be done in both methods, or every later field is decoded from the wrong
         * bytes.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteSettingsSession {
            // The entity id comes first, and withId on the result gives the rebuilt session the
            // same id the writer had.
            val _id = RdId.read(buffer)
            val allHostSettings = buffer.readList { ConfigurableInfo.read(ctx, buffer) }
            val groupInfos = buffer.readList { ConfigurableGroupInfo.read(ctx, buffer) }
            val _plannedToDispose = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _canBeDisposed = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _show = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _apply = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _cancel = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _configurablesModels = RdMap.read(ctx, buffer, FrameworkMarshallers.String, ConfigurableModel)
            val _navigate = RdSignal.read(ctx, buffer, FrameworkMarshallers.String)
            // Uses the nullable string marshaller, matching the one used in the secondary
            // constructor, so this signal can carry null as well as a string.
            val _updateSpotlights = RdSignal.read(ctx, buffer, __StringNullableSerializer)
            return RemoteSettingsSession(allHostSettings, groupInfos, _plannedToDispose, _canBeDisposed, _show, _apply, _cancel, _configurablesModels, _navigate, _updateSpotlights).withId(_id)
        }
        
        
        /**
         * Delegates to the instance's private write, which can reach the private reactive fields.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteSettingsSession) {
            value.write(ctx, buffer)
        }
        
        /**
         * Kept in the companion so read and the secondary constructor share one nullable
         * marshaller for the updateSpotlights signal.
         */
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
    }
    
    /**
     * The rdid goes first, then the two lists, then each reactive member in declaration order,
     * which is the order read expects.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        rdid.write(buffer)
        // Each list element is written through its own type's marshaller, so those marshallers
        // must stay readable by ConfigurableInfo.read and ConfigurableGroupInfo.read.
        buffer.writeList(allHostSettings) { v -> ConfigurableInfo.write(ctx, buffer, v) }
        buffer.writeList(groupInfos) { v -> ConfigurableGroupInfo.write(ctx, buffer, v) }
        RdProperty.write(ctx, buffer, _plannedToDispose)
        RdProperty.write(ctx, buffer, _canBeDisposed)
        RdSignal.write(ctx, buffer, _show)
        RdSignal.write(ctx, buffer, _apply)
        RdSignal.write(ctx, buffer, _cancel)
        RdMap.write(ctx, buffer, _configurablesModels)
        RdSignal.write(ctx, buffer, _navigate)
        RdSignal.write(ctx, buffer, _updateSpotlights)
    }
    //secondary constructor
    constructor(
        allHostSettings: List<ConfigurableInfo>,
        groupInfos: List<ConfigurableGroupInfo>
    ) : this(
        allHostSettings,
        groupInfos,
        RdProperty(false, FrameworkMarshallers.Bool),
        RdProperty(false, FrameworkMarshallers.Bool),
        RdSignal(FrameworkMarshallers.Void),
        RdSignal(FrameworkMarshallers.Void),
        RdSignal(FrameworkMarshallers.Void),
        RdMap<String, ConfigurableModel>(FrameworkMarshallers.String, ConfigurableModel),
        RdSignal(FrameworkMarshallers.String),
        RdSignal(__StringNullableSerializer))
    //init
    init {
        // Runs before the init block below, because Kotlin runs init blocks in declaration order;
        // only the two boolean properties get this flag.
        _plannedToDispose.optimizeNested = true
        _canBeDisposed.optimizeNested = true
    }
    
    init {
        // Registers each reactive member under a name so RdBindableBase binds it together with the
        // session. The two lists are not registered, since they are plain values serialized with
        // the session.
        bindableChildren.add("plannedToDispose" to _plannedToDispose)
        bindableChildren.add("canBeDisposed" to _canBeDisposed)
        bindableChildren.add("show" to _show)
        bindableChildren.add("apply" to _apply)
        bindableChildren.add("cancel" to _cancel)
        bindableChildren.add("configurablesModels" to _configurablesModels)
        bindableChildren.add("navigate" to _navigate)
        bindableChildren.add("updateSpotlights" to _updateSpotlights)
    }
    
    //getters
    val plannedToDispose: IProperty<Boolean> get() = _plannedToDispose
    val canBeDisposed: IProperty<Boolean> get() = _canBeDisposed
    val show: ISignal<Unit> get() = _show
    val apply: ISignal<Unit> get() = _apply
    val cancel: ISignal<Unit> get() = _cancel
    /**
     * Exposed as a mutable map, so callers can add or remove ConfigurableModel entries by string
     * key through the session.
     */
    val configurablesModels: IMutableViewableMap<String, ConfigurableModel> get() = _configurablesModels
    val navigate: ISignal<String> get() = _navigate
    val updateSpotlights: ISignal<String?> get() = _updateSpotlights
    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Prints every field, including both lists, as one indented block inside
        // "RemoteSettingsSession ( ... )".
        printer.println("RemoteSettingsSession (")
        printer.indent {
            print("allHostSettings = "); allHostSettings.print(printer); println()
            print("groupInfos = "); groupInfos.print(printer); println()
            print("plannedToDispose = "); _plannedToDispose.print(printer); println()
            print("canBeDisposed = "); _canBeDisposed.print(printer); println()
            print("show = "); _show.print(printer); println()
            print("apply = "); _apply.print(printer); println()
            print("cancel = "); _cancel.print(printer); println()
            print("configurablesModels = "); _configurablesModels.print(printer); println()
            print("navigate = "); _navigate.print(printer); println()
            print("updateSpotlights = "); _updateSpotlights.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RemoteSettingsSession {
        // The reactive members are cloned with deepClonePolymorphic, but allHostSettings and
        // groupInfos are passed as the same list references. The clone gets no explicit id here.
        return RemoteSettingsSession(
            allHostSettings,
            groupInfos,
            _plannedToDispose.deepClonePolymorphic(),
            _canBeDisposed.deepClonePolymorphic(),
            _show.deepClonePolymorphic(),
            _apply.deepClonePolymorphic(),
            _cancel.deepClonePolymorphic(),
            _configurablesModels.deepClonePolymorphic(),
            _navigate.deepClonePolymorphic(),
            _updateSpotlights.deepClonePolymorphic()
        )
    }
}
