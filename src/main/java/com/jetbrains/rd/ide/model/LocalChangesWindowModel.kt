/*
 * Describes one local-changes window over the rd protocol: an optional title, a plain integer
 * window id, a nested LocalChangesTreeModel and a showDiff call that takes an Int and returns
 * nothing. The companion writes the id, title, window id, tree and call in that order, and read
 * restores them in the same sequence, handing the tree to LocalChangesTreeModel's own marshaller.
 * Only the title, tree and call are bindable children; windowId is fixed at construction and
 * carried as-is through serialization and cloning.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LocalChangesWindowModel private constructor(
    private val _title: RdOptionalProperty<String>,
    val windowId: Int,
    val tree: LocalChangesTreeModel,
    private val _showDiff: RdCall<Int, Unit>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<LocalChangesWindowModel> {
        override val _type: KClass<LocalChangesWindowModel> = LocalChangesWindowModel::class
        override val id: RdId get() = RdId(-6846431526210483314)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LocalChangesWindowModel  {
            val _id = RdId.read(buffer)
            val _title = RdOptionalProperty.read(ctx, buffer, __StringSerializer)
            // windowId is a raw int on the wire with no id or wrapper, so it must stay between the
            // title and the tree in both read and write.
            val windowId = buffer.readInt()
            // The nested tree reads its own id and children here, consuming exactly what
            // LocalChangesTreeModel.write put down.
            val tree = LocalChangesTreeModel.read(ctx, buffer)
            // Void is the marshaller for the Unit result of showDiff.
            val _showDiff = RdCall.read(ctx, buffer, FrameworkMarshallers.Int, FrameworkMarshallers.Void)
            return LocalChangesWindowModel(_title, windowId, tree, _showDiff).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LocalChangesWindowModel)  {
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._title)
            buffer.writeInt(value.windowId)
            LocalChangesTreeModel.write(ctx, buffer, value.tree)
            RdCall.write(ctx, buffer, value._showDiff)
        }
        
        
        private val __StringSerializer = FrameworkMarshallers.String
    }
    //fields
    val title: IOptProperty<String> get() = _title
    val showDiff: RdCall<Int, Unit> get() = _showDiff
    //initializer
    init {
        // Only the title gets optimizeNested; the tree and the call are left as constructed.
        _title.optimizeNested = true
    }
    
    init {
        bindableChildren.add("title" to _title)
        // The tree is registered so the nested model, with its roots and nodes, binds along with
        // this window.
        bindableChildren.add("tree" to tree)
        bindableChildren.add("showDiff" to _showDiff)
    }
    //secondary constructor
    constructor(
        windowId: Int
    ) : this(
        RdOptionalProperty<String>(__StringSerializer),
        windowId,
        LocalChangesTreeModel(),
        RdCall<Int, Unit>(FrameworkMarshallers.Int, FrameworkMarshallers.Void)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LocalChangesWindowModel (")
        printer.indent {
            print("title = "); _title.print(printer); println()
            print("windowId = "); windowId.print(printer); println()
            print("tree = "); tree.print(printer); println()
            print("showDiff = "); _showDiff.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LocalChangesWindowModel   {
        // windowId is copied as-is, while the title, tree and call are deep-cloned.
        return LocalChangesWindowModel(
            _title.deepClonePolymorphic(),
            windowId,
            tree.deepClonePolymorphic(),
            _showDiff.deepClonePolymorphic()
        )
    }
}
