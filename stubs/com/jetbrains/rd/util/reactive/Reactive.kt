// Stand-in for the rd framework (com.jetbrains.rd.util.reactive), written from what the model files call.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

interface ISource<out T> {
    /** Calls [handler] with each value that comes, for as long as [lifetime] lasts. */
    fun advise(lifetime: Lifetime, handler: (T) -> Unit)
}

interface ISignal<T> : ISource<T> {
    fun fire(value: T)
}

interface IAsyncSignal<T> : ISignal<T>

/** A value that is always there; [advise] gives the current one first, then each change. */
interface IProperty<T> : ISource<T> {
    var value: T
    fun set(value: T) { this.value = value }
}

/** A value that may not be set yet; [advise] gives the current one, if any, then each change. */
interface IOptProperty<T : Any> : ISource<T> {
    val valueOrNull: T?
    fun set(value: T)
}

enum class AddRemove { Add, Remove }

interface IMutableViewableMap<K : Any, V : Any> : MutableMap<K, V> {
    /** Calls [handler] for each entry there now and for each one added or removed later; a replaced value is a Remove then an Add. */
    fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit)
}

interface IMutableViewableList<V : Any> : MutableList<V>

/** The handlers of one source. */
class Signal<T> : ISignal<T> {
    private val handlers = ArrayList<(T) -> Unit>()

    override fun fire(value: T) = handlers.toList().forEach { it(value) }

    override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
        handlers.add(handler)
    }
}
