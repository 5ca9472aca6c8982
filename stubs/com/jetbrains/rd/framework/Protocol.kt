// Stand-in for the rd framework (com.jetbrains.rd.framework), written from what the model files call:
// a protocol, and the joining of two of them in one process.
package com.jetbrains.rd.framework

import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass

interface IProtocol {
    val serializers: ISerializers
    val lifetime: Lifetime
    fun <T : RdExtBase> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T
}

/**
 * One side of a connection. Every message is written to bytes, and the peer that [join] gave it reads them
 * back with its own serializers and hands them to the entity bound there under the same id.
 */
class Protocol(
    val name: String,
    override val serializers: ISerializers = Serializers(),
    override val lifetime: Lifetime = Lifetime.Eternal
) : IProtocol {
    val serializationContext = SerializationCtx(serializers)
    private var peer: Protocol? = null
    private val outbox = ArrayList<Pair<RdId, ByteArray>>()
    private val handlers = HashMap<RdId, (AbstractBuffer) -> Unit>()
    private val pending = HashMap<RdId, MutableList<ByteArray>>()
    private val extensions = HashMap<KClass<*>, RdExtBase>()
    /** Set while [bindStatic] binds, so that the peer's queued messages wait until this side's own state is sent. */
    private var holding = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : RdExtBase> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T =
        extensions.getOrPut(clazz) {
            create().also {
                it.serializersOwner.register(serializers)
                bindStatic(it, clazz.simpleName!!)
            }
        } as T

    /**
     * Binds a top-level [bindable] under [name]; the peer binds its own under the same name to join them.
     * What was set on its members before is sent to the peer then, before what the peer sent first is taken.
     */
    fun bindStatic(bindable: RdBindableBase, name: String) {
        bindable.identify(RdId.Null.mix(name))
        holding = true
        bindable.bind(this)
        holding = false
        bindable.sendState()
        handlers.keys.toList().forEach { deliverPending(it) }
    }

    /** Gives a bindable that is sent inside a value an id unique in this process, unless it has one, and binds it here. */
    fun bindValue(value: Any?) {
        when (value) {
            is RdBindableBase -> {
                if (value.rdid.isNull) value.identify(RdId(nextId.incrementAndGet()))
                if (value.protocol !== this) value.bind(this)
            }
            is Iterable<*> -> value.forEach { bindValue(it) }
            is Array<*> -> value.forEach { bindValue(it) }
        }
    }

    /** Makes [handler] take the messages sent to [id], those that came before it first. */
    fun register(id: RdId, handler: (AbstractBuffer) -> Unit) {
        handlers[id] = handler
        if (!holding) deliverPending(id)
    }

    private fun deliverPending(id: RdId) = pending.remove(id)?.forEach { handlers.getValue(id)(UnsafeBuffer(it)) }

    /** Sends to the entity bound under [id] on the peer what [write] lays down. */
    fun send(id: RdId, write: (AbstractBuffer) -> Unit) {
        val buffer = UnsafeBuffer()
        write(buffer)
        val to = peer
        if (to == null) outbox.add(id to buffer.getArray()) else to.receive(id, buffer.getArray())
    }

    private fun receive(id: RdId, bytes: ByteArray) {
        val handler = handlers[id]
        if (handler == null) pending.getOrPut(id) { ArrayList() }.add(bytes) else handler(UnsafeBuffer(bytes))
    }

    override fun toString() = "Protocol($name)"

    companion object {
        private val nextId = AtomicLong()

        /** Joins two protocols in this process: what is sent on one is received on the other. */
        fun join(first: Protocol, second: Protocol) {
            first.peer = second
            second.peer = first
            first.flush()
            second.flush()
        }
    }

    private fun flush() {
        val messages = outbox.toList()
        outbox.clear()
        messages.forEach { (id, bytes) -> peer!!.receive(id, bytes) }
    }
}
