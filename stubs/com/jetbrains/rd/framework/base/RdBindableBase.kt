// Stand-in for the rd framework (com.jetbrains.rd.framework.base), written from what the model files call:
// bindable entities, ext models and the owners of their serializers.
package com.jetbrains.rd.framework.base

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import java.util.WeakHashMap

/**
 * An entity that lives on both sides of a protocol under one [rdid]. Its [bindableChildren] take their ids from
 * its own and are bound with it; once bound, the reactive ones among them send and take their changes.
 */
abstract class RdBindableBase : IPrintable {
    var rdid: RdId = RdId.Null
        internal set
    val bindableChildren = ArrayList<Pair<String, Any?>>()
    var protocol: Protocol? = null
        private set

    val isBound: Boolean get() = protocol != null

    /** The bindable children by the names that give their ids; those of a list child are named by their index. */
    private val namedChildren: List<Pair<String, RdBindableBase>>
        get() = bindableChildren.flatMap { (name, child) ->
            when (child) {
                is RdBindableBase -> listOf(name to child)
                is List<*> -> child.mapIndexedNotNull { index, it -> (it as? RdBindableBase)?.let { "$name[$index]" to it } }
                else -> emptyList()
            }
        }

    /** Gives this entity [id] and its children ids mixed from it, unless it has one already. */
    open fun identify(id: RdId) {
        if (rdid.isNull) rdid = id
        namedChildren.forEach { (name, child) -> child.identify(rdid.mix(name)) }
    }

    /** Joins this entity and its children to [protocol], so that messages for their ids reach them. */
    open fun bind(protocol: Protocol) {
        check(!rdid.isNull) { "${this::class.simpleName} has no id to bind under" }
        this.protocol = protocol
        namedChildren.forEach { (_, child) -> child.bind(protocol) }
    }

    /** Sends the peer, as the changes that would have made it, the state that this entity's members took before [bind]. */
    open fun sendState(): Unit = namedChildren.forEach { (_, child) -> child.sendState() }

    abstract fun deepClone(): RdBindableBase

    override fun print(printer: PrettyPrinter) = printer.print("${this::class.simpleName} ($rdid)")

    override fun toString(): String = PrettyPrinter().singleLine().also { print(it) }.toString()
}

fun <T : RdBindableBase> T.withId(id: RdId): T = apply { rdid = id }

/** A copy of this value with fresh reactive entities in place of the bound ones; plain values stay as they are. */
@Suppress("UNCHECKED_CAST")
fun <T> T.deepClonePolymorphic(): T = if (this is RdBindableBase) deepClone() as T else this

interface ISerializersOwner {
    fun registerSerializersCore(serializers: ISerializers)

    /** Registers this owner's serializers into [serializers], once for each of them. */
    fun register(serializers: ISerializers) {
        val owners = synchronized(registrations) { registrations.getOrPut(serializers) { HashSet() } }
        if (synchronized(owners) { owners.add(this) }) registerSerializersCore(serializers)
    }
}

private val registrations = WeakHashMap<ISerializers, MutableSet<ISerializersOwner>>()

/** The root of an extension model, made once for each protocol by [IProtocol.getOrCreateExtension]. */
abstract class RdExtBase : RdBindableBase() {
    enum class ExtThreadingKind { Default, AllowBackgroundCreation }

    abstract val serializersOwner: ISerializersOwner
    abstract val serializationHash: Long
    open val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
