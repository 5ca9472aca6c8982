// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call:
// maps whose entries, put or removed on either side, reach the other.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.Signal

class RdMap<K : Any, V : Any> private constructor(
    val keySerializer: ISerializer<K>,
    val valueSerializer: ISerializer<V>,
    private val map: LinkedHashMap<K, V>
) : RdReactiveBase(), IMutableViewableMap<K, V>, MutableMap<K, V> by map {
    constructor(keySerializer: ISerializer<K>, valueSerializer: ISerializer<V>) : this(keySerializer, valueSerializer, LinkedHashMap())

    private val changes = Signal<Triple<AddRemove, K, V>>()

    override val heldValues: Iterable<Any?> get() = map.values

    override fun put(key: K, value: V): V? = change(key, value, false)

    override fun remove(key: K): V? = change(key, null, false)

    override fun putAll(from: Map<out K, V>) = from.forEach { (key, value) -> put(key, value) }

    override fun clear() = map.keys.toList().forEach { remove(it) }

    /**
     * Puts and removals take effect on the spot on both sides, with no versions or
     * acknowledgements. In rd's RdMap, the master side versions its changes and holds them until
     * the other side acknowledges them.
     */
    private fun change(key: K, value: V?, fromPeer: Boolean): V? {
        val old = if (value == null) map.remove(key) else map.put(key, value)
        if (value == null && old == null || old === value) return old
        if (!fromPeer) sendChange(key, value)
        old?.let { changes.fire(Triple(AddRemove.Remove, key, it)) }
        value?.let { changes.fire(Triple(AddRemove.Add, key, it)) }
        return old
    }

    /** Sends the peer [key] put as [value], or removed where [value] is null. */
    private fun sendChange(key: K, value: V?) = send(value) { ctx, buffer ->
        buffer.writeBoolean(value != null)
        keySerializer.write(ctx, buffer, key)
        if (value != null) valueSerializer.write(ctx, buffer, value)
    }

    override fun sendState() = map.forEach { (key, value) -> sendChange(key, value) }

    override fun onWireReceived(ctx: SerializationCtx, buffer: AbstractBuffer) {
        val put = buffer.readBoolean()
        val key = keySerializer.read(ctx, buffer)
        change(key, if (put) received(valueSerializer.read(ctx, buffer)) else null, true)
    }

    override fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
        map.entries.toList().forEach { (key, value) -> handler(AddRemove.Add, key, value) }
        // The lifetime is ignored, so the handler is never removed. In rd, it goes away when the
        // lifetime ends.
        changes.advise(lifetime) { (kind, key, value) -> handler(kind, key, value) }
    }

    override fun deepClone() = RdMap(keySerializer, valueSerializer).also { clone ->
        map.forEach { (key, value) -> clone[key] = value.deepClonePolymorphic() }
    }

    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)

    companion object {
        fun <K : Any, V : Any> read(
            ctx: SerializationCtx, buffer: AbstractBuffer, keySerializer: ISerializer<K>, valueSerializer: ISerializer<V>
        ): RdMap<K, V> {
            val result = RdMap(keySerializer, valueSerializer).withId(RdId.read(buffer))
            repeat(buffer.readInt()) { result.map[keySerializer.read(ctx, buffer)] = valueSerializer.read(ctx, buffer) }
            return result
        }

        fun <K : Any, V : Any> write(ctx: SerializationCtx, buffer: AbstractBuffer, map: RdMap<K, V>) {
            map.rdid.write(buffer)
            buffer.writeInt(map.size)
            map.map.forEach { (key, value) ->
                map.keySerializer.write(ctx, buffer, key)
                map.valueSerializer.write(ctx, buffer, value)
            }
        }
    }
}
