// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call:
// lists whose elements, added, set or removed on either side, reach the other.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.reactive.IMutableViewableList

class RdList<V : Any> private constructor(
    val valueSerializer: ISerializer<V>,
    private val items: Items<V>
) : RdReactiveBase(), IMutableViewableList<V>, MutableList<V> by items {
    constructor(valueSerializer: ISerializer<V>) : this(valueSerializer, Items())

    /** The elements; their changes go through the list that owns them. */
    private class Items<V : Any> : AbstractMutableList<V>() {
        lateinit var owner: RdList<V>
        val elements = ArrayList<V>()
        override val size: Int get() = elements.size
        override fun get(index: Int): V = elements[index]
        override fun add(index: Int, element: V) { owner.change(ADD, index, element, false) }
        override fun removeAt(index: Int): V = elements[index].also { owner.change(REMOVE, index, null, false) }
        override fun set(index: Int, element: V): V = elements[index].also { owner.change(SET, index, element, false) }
    }

    init {
        items.owner = this
    }

    override val heldValues: Iterable<Any?> get() = items.elements

    /**
     * Each change is applied and sent as it is, with no version numbers. In rd's RdList, changes
     * carry versions, so a change that crosses one from the peer can be detected.
     */
    private fun change(kind: Byte, index: Int, value: V?, fromPeer: Boolean) {
        when (kind) {
            ADD -> items.elements.add(index, value!!)
            REMOVE -> items.elements.removeAt(index)
            else -> items.elements[index] = value!!
        }
        if (!fromPeer) sendChange(kind, index, value)
    }

    private fun sendChange(kind: Byte, index: Int, value: V?) = send(value) { ctx, buffer ->
        buffer.writeByte(kind)
        buffer.writeInt(index)
        if (value != null) valueSerializer.write(ctx, buffer, value)
    }

    override fun sendState() = items.elements.forEachIndexed { index, value -> sendChange(ADD, index, value) }

    override fun onWireReceived(ctx: SerializationCtx, buffer: AbstractBuffer) {
        val kind = buffer.readByte()
        val index = buffer.readInt()
        change(kind, index, if (kind == REMOVE) null else received(valueSerializer.read(ctx, buffer)), true)
    }

    override fun deepClone() = RdList(valueSerializer).also { clone -> items.elements.forEach { clone.add(it.deepClonePolymorphic()) } }

    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)

    companion object {
        private const val ADD: Byte = 0
        private const val REMOVE: Byte = 1
        private const val SET: Byte = 2

        fun <V : Any> read(ctx: SerializationCtx, buffer: AbstractBuffer, valueSerializer: ISerializer<V>): RdList<V> {
            val result = RdList(valueSerializer).withId(RdId.read(buffer))
            result.items.elements.addAll(buffer.readList { valueSerializer.read(ctx, buffer) })
            return result
        }

        fun <V : Any> write(ctx: SerializationCtx, buffer: AbstractBuffer, list: RdList<V>) {
            list.rdid.write(buffer)
            buffer.writeList(list.items.elements) { list.valueSerializer.write(ctx, buffer, it) }
        }
    }
}
