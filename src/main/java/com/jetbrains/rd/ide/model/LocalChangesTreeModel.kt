/*
 * Holds a tree of local changes shared over the rd protocol: an optional list of root keys and a
 * map from integer keys to RdLocalChangesItem values. The companion marshals the model as its id,
 * then the roots property, then the nodes map, and read must consume them in exactly the order
 * write emits them. Both children are registered as bindable children so they bind with the model,
 * and print and deepClone walk the same two children.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LocalChangesTreeModel private constructor(
    private val _roots: RdOptionalProperty<List<Int>>,
    private val _nodes: RdMap<Int, RdLocalChangesItem>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<LocalChangesTreeModel> {
        override val _type: KClass<LocalChangesTreeModel> = LocalChangesTreeModel::class
        override val id: RdId get() = RdId(-6859871274139096608)
        
        /**
         * Reads the id first and then the children in write's order; withId attaches the restored
         * id so the rebuilt model keeps the identity of the one that was written.
         */
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LocalChangesTreeModel  {
            val _id = RdId.read(buffer)
            val _roots = RdOptionalProperty.read(ctx, buffer, __IntListSerializer)
            val _nodes = RdMap.read(ctx, buffer, FrameworkMarshallers.Int, RdLocalChangesItem)
            return LocalChangesTreeModel(_roots, _nodes).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LocalChangesTreeModel)  {
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._roots)
            RdMap.write(ctx, buffer, value._nodes)
        }
        
        
        /**
         * Marshaller for List<Int>, shared by read and by the no-argument constructor so both
         * build the roots property with the same element format.
         */
        private val __IntListSerializer = FrameworkMarshallers.Int.list()
    }
    //fields
    val roots: IOptProperty<List<Int>> get() = _roots
    val nodes: IMutableViewableMap<Int, RdLocalChangesItem> get() = _nodes
    //initializer
    init {
        // Set in the first init block, so it is already in place when the second block registers
        // the children.
        _roots.optimizeNested = true
        _nodes.optimizeNested = true
    }
    
    init {
        // Registering the children ties them to this model's binding; a child left out of this
        // list would not be bound along with the model.
        bindableChildren.add("roots" to _roots)
        bindableChildren.add("nodes" to _nodes)
    }
    //secondary constructor
    constructor() : this(
        RdOptionalProperty<List<Int>>(__IntListSerializer),
        RdMap<Int, RdLocalChangesItem>(FrameworkMarshallers.Int, RdLocalChangesItem)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LocalChangesTreeModel (")
        printer.indent {
            print("roots = "); _roots.print(printer); println()
            print("nodes = "); _nodes.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LocalChangesTreeModel   {
        // Builds a new model from deep clones of the two children; unlike read, no id is attached
        // here.
        return LocalChangesTreeModel(
            _roots.deepClonePolymorphic(),
            _nodes.deepClonePolymorphic()
        )
    }
}
