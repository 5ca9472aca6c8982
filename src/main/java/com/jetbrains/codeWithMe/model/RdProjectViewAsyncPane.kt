/*
 * Models an asynchronous project-view pane for the rd protocol. It keeps a map of items keyed by
 * Int, signals for updates and loaded children, a nullable Int selection, and calls for expanding,
 * navigating and drag-and-drop. The pane's identity fields and activate signal go to
 * RdProjectViewPaneBase, while the reactive members are registered as named bindable children.
 * Serialization writes the base fields, then dndEnabled, then the reactive members in a fixed
 * order. The companion's read consumes them in exactly that order, so both sides must change
 * together, and deepClone and print walk the same members.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The primary constructor is private and takes members that are already built. This lets the
 * public constructor pass fresh ones and the companion's read pass deserialized ones, without
 * duplicating the wiring in the init blocks.
 */
class RdProjectViewAsyncPane private constructor(
    val dndEnabled: Boolean,
    private val _items: RdMap<Int, RdProjectViewItem>,
    private val _update: RdSignal<Int?>,
    private val _childrenLoaded: RdSignal<Int?>,
    private val _selection: RdProperty<Int?>,
    private val _expand: RdCall<Int, Unit>,
    private val _expandByPath: RdCall<String, Int>,
    private val _expandById: RdCall<RdFileId, Int>,
    private val _select: RdSignal<RdProjectViewSelectFromFrontend>,
    private val _navigate: RdCall<RdProjectViewNavigation, Unit>,
    private val _navigateByPath: RdCall<RdProjectViewNavigateByPath, Unit>,
    private val _dnd: RdCall<AbstractRdProjectViewDndAction, AbstractRdProjectViewDndResult>,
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
    /**
     * Only the item map and the selection property get optimizeNested. The signals and calls keep
     * the framework default.
     */
    init {
        _items.optimizeNested = true
        _selection.optimizeNested = true
    }
    
    /**
     * These four members are marked async, which matches update and childrenLoaded being exposed
     * as IAsyncSignal below. The select signal and every call are left with the default setting.
     */
    init {
        _items.async = true
        _update.async = true
        _childrenLoaded.async = true
        _selection.async = true
    }
    
    /**
     * Each reactive member is registered in bindableChildren under a string key, so it is bound
     * along with the pane. A member left out of this list would not be bound with the pane.
     */
    init {
        bindableChildren.add("items" to _items)
        bindableChildren.add("update" to _update)
        bindableChildren.add("childrenLoaded" to _childrenLoaded)
        bindableChildren.add("selection" to _selection)
        bindableChildren.add("expand" to _expand)
        bindableChildren.add("expandByPath" to _expandByPath)
        bindableChildren.add("expandById" to _expandById)
        bindableChildren.add("select" to _select)
        bindableChildren.add("navigate" to _navigate)
        bindableChildren.add("navigateByPath" to _navigateByPath)
        bindableChildren.add("dnd" to _dnd)
    }
    
    /**
     * Builds every reactive member from scratch. The item keys are Int. The update, childrenLoaded
     * and selection members share one nullable-Int serializer, and selection starts as null.
     * RdFileId, the select payload and the dnd action and result use polymorphic serializers.
     * Calls returning Unit use the Void marshaller, and the inherited activate signal is also
     * created fresh here.
     */
    constructor(dndEnabled: Boolean, id: String, name: String, weight: Int, isDefaultPane: Boolean, icon: IconModel?, popupActionGroup: String) : this(
        dndEnabled,
        RdMap(FrameworkMarshallers.Int, RdProjectViewItem),
        RdSignal(__IntNullableSerializer),
        RdSignal(__IntNullableSerializer),
        RdProperty<Int?>(null, __IntNullableSerializer),
        RdCall(FrameworkMarshallers.Int, FrameworkMarshallers.Void),
        RdCall(FrameworkMarshallers.String, FrameworkMarshallers.Int),
        RdCall(AbstractPolymorphic(RdFileId), FrameworkMarshallers.Int),
        RdSignal(AbstractPolymorphic(RdProjectViewSelectFromFrontend)),
        RdCall(RdProjectViewNavigation, FrameworkMarshallers.Void),
        RdCall(RdProjectViewNavigateByPath, FrameworkMarshallers.Void),
        RdCall(AbstractPolymorphic(AbstractRdProjectViewDndAction), AbstractPolymorphic(AbstractRdProjectViewDndResult)),
        id,
        name,
        weight,
        isDefaultPane,
        icon,
        popupActionGroup,
        RdSignal(FrameworkMarshallers.Void)
    )
    
    /**
     * The write order is the wire format: the rd id first, then the base pane fields, then
     * dndEnabled, then the reactive members. The companion's read expects exactly this sequence,
     * so reordering or inserting a field here without mirroring it there corrupts every field that
     * follows.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        rdid.write(buffer)
        buffer.writeString(id)
        buffer.writeString(name)
        buffer.writeInt(weight)
        buffer.writeBool(isDefaultPane)
        // The icon may be null. writeNullable records that first, and only a present icon is
        // written polymorphically, so its concrete model type is kept.
        buffer.writeNullable(icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        buffer.writeString(popupActionGroup)
        RdSignal.write(ctx, buffer, _activate)
        // dndEnabled sits between the inherited activate signal and the item map. Read takes it
        // from the same position.
        buffer.writeBool(dndEnabled)
        RdMap.write(ctx, buffer, _items)
        RdSignal.write(ctx, buffer, _update)
        RdSignal.write(ctx, buffer, _childrenLoaded)
        RdProperty.write(ctx, buffer, _selection)
        RdCall.write(ctx, buffer, _expand)
        RdCall.write(ctx, buffer, _expandByPath)
        RdCall.write(ctx, buffer, _expandById)
        RdSignal.write(ctx, buffer, _select)
        RdCall.write(ctx, buffer, _navigate)
        RdCall.write(ctx, buffer, _navigateByPath)
        RdCall.write(ctx, buffer, _dnd)
    }
    
    /**
     * The public accessors narrow the private fields to reactive interfaces. Callers can mutate
     * items, fire signals and set the selection, but the concrete Rd types stay hidden except for
     * the calls.
     */
    val items: IMutableViewableMap<Int, RdProjectViewItem> get() = _items
    
    val update: IAsyncSignal<Int?> get() = _update
    
    val childrenLoaded: IAsyncSignal<Int?> get() = _childrenLoaded
    
    /**
     * Selection holds a nullable Int and starts as null when the pane is built through the public
     * constructor.
     */
    val selection: IProperty<Int?> get() = _selection
    
    val expand: RdCall<Int, Unit> get() = _expand
    
    val expandByPath: RdCall<String, Int> get() = _expandByPath
    
    val expandById: RdCall<RdFileId, Int> get() = _expandById
    
    val select: ISignal<RdProjectViewSelectFromFrontend> get() = _select
    
    val navigate: RdCall<RdProjectViewNavigation, Unit> get() = _navigate
    
    val navigateByPath: RdCall<RdProjectViewNavigateByPath, Unit> get() = _navigateByPath
    
    val dnd: RdCall<AbstractRdProjectViewDndAction, AbstractRdProjectViewDndResult> get() = _dnd
    
    companion object : IMarshaller<RdProjectViewAsyncPane> {
        /**
         * A single nullable-Int serializer is reused for update, childrenLoaded and selection, in
         * both the constructor and read.
         */
        private val __IntNullableSerializer = FrameworkMarshallers.Int.nullable()
        override val _type: KClass<RdProjectViewAsyncPane> = RdProjectViewAsyncPane::class
        /**
         * This fixed RdId identifies the marshaller for this type, and every peer reading the type
         * must use the same value.
         */
        override val id: RdId = RdId(-3858350134012542581)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectViewAsyncPane  {
            // The rd id is read first but applied only at the end through withId, after the
            // instance exists.
            val _id = RdId.read(buffer)
            val id = buffer.readString()
            val name = buffer.readString()
            val weight = buffer.readInt()
            val isDefaultPane = buffer.readBool()
            // This mirrors the nullable polymorphic write: it yields null when no icon was
            // written, otherwise an IconModel of whatever concrete type was recorded.
            val icon = buffer.readNullable<IconModel>{ctx.serializers.readPolymorphic<IconModel>(ctx, buffer, IconModel)}
            val popupActionGroup = buffer.readString()
            val _activate = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            // dndEnabled is read only after the base fields and the activate signal, matching its
            // position in write.
            val dndEnabled = buffer.readBool()
            val _items = RdMap.read(ctx, buffer, FrameworkMarshallers.Int, RdProjectViewItem)
            val _update = RdSignal.read(ctx, buffer, __IntNullableSerializer)
            val _childrenLoaded = RdSignal.read(ctx, buffer, __IntNullableSerializer)
            val _selection = RdProperty.read(ctx, buffer, __IntNullableSerializer)
            val _expand = RdCall.read(ctx, buffer, FrameworkMarshallers.Int, FrameworkMarshallers.Void)
            val _expandByPath = RdCall.read(ctx, buffer, FrameworkMarshallers.String, FrameworkMarshallers.Int)
            val _expandById = RdCall.read(ctx, buffer, AbstractPolymorphic(RdFileId), FrameworkMarshallers.Int)
            val _select = RdSignal.read(ctx, buffer, AbstractPolymorphic(RdProjectViewSelectFromFrontend))
            val _navigate = RdCall.read(ctx, buffer, RdProjectViewNavigation, FrameworkMarshallers.Void)
            val _navigateByPath = RdCall.read(ctx, buffer, RdProjectViewNavigateByPath, FrameworkMarshallers.Void)
            val _dnd = RdCall.read(ctx, buffer, AbstractPolymorphic(AbstractRdProjectViewDndAction), AbstractPolymorphic(AbstractRdProjectViewDndResult))
            // The arguments are passed in constructor order rather than read order. withId then
            // gives the new pane the identity that the writer sent.
            return RdProjectViewAsyncPane(dndEnabled, _items, _update, _childrenLoaded, _selection, _expand, _expandByPath, _expandById, _select, _navigate, _navigateByPath, _dnd, id, name, weight, isDefaultPane, icon, popupActionGroup, _activate).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectViewAsyncPane)  {
            // Delegates to the private instance write, which can reach the private reactive
            // fields.
            value.write(ctx, buffer)
        }
        
        
    }
    
    /**
     * Every reactive member, including the inherited activate signal, is deep-cloned. The plain
     * values and the icon reference are passed through unchanged. The clone is built without
     * withId, so it does not receive this instance's rd id.
     */
    override fun deepClone(): RdProjectViewAsyncPane   {
        return RdProjectViewAsyncPane(
            dndEnabled,
            _items.deepClonePolymorphic(),
            _update.deepClonePolymorphic(),
            _childrenLoaded.deepClonePolymorphic(),
            _selection.deepClonePolymorphic(),
            _expand.deepClonePolymorphic(),
            _expandByPath.deepClonePolymorphic(),
            _expandById.deepClonePolymorphic(),
            _select.deepClonePolymorphic(),
            _navigate.deepClonePolymorphic(),
            _navigateByPath.deepClonePolymorphic(),
            _dnd.deepClonePolymorphic(),
            id,
            name,
            weight,
            isDefaultPane,
            icon,
            popupActionGroup,
            _activate.deepClonePolymorphic()
        )
    }
    
    /**
     * Prints this pane's own members first and the base pane fields after them. The activate
     * signal is printed under the name "activate", without the underscore.
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdProjectViewAsyncPane (")
        printer.indent {
            print("dndEnabled = "); dndEnabled.print(printer); println()
            print("items = "); _items.print(printer); println()
            print("update = "); _update.print(printer); println()
            print("childrenLoaded = "); _childrenLoaded.print(printer); println()
            print("selection = "); _selection.print(printer); println()
            print("expand = "); _expand.print(printer); println()
            print("expandByPath = "); _expandByPath.print(printer); println()
            print("expandById = "); _expandById.print(printer); println()
            print("select = "); _select.print(printer); println()
            print("navigate = "); _navigate.print(printer); println()
            print("navigateByPath = "); _navigateByPath.print(printer); println()
            print("dnd = "); _dnd.print(printer); println()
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
}
