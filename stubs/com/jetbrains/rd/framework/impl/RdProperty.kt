// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call:
// properties that hold a value on both sides; a change made on either side reaches the other.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print

abstract class RdPropertyBase<T>(val valueSerializer: ISerializer<T>) : RdReactiveBase() {
    protected var stored: T? = null
    protected var has = false
    protected val change = Signal<T>()
    /** Whether a value was set on this side, not given as the default or taken from the peer. */
    private var setHere = false

    override val heldValues: Iterable<Any?> get() = listOf(stored)

    /** Takes [newValue] unless it equals the one held; a change made here is sent to the peer. */
    protected fun update(newValue: T, fromPeer: Boolean) {
        // A value from the peer is taken as it comes, with no master version to settle changes
        // made on both sides at once, unlike rd's RdProperty.
        if (has && stored == newValue) return
        stored = newValue
        has = true
        if (!fromPeer) {
            setHere = true
            sendValue(newValue)
        }
        change.fire(newValue)
    }

    private fun sendValue(value: T) = send(value) { ctx, buffer -> valueSerializer.write(ctx, buffer, value) }

    @Suppress("UNCHECKED_CAST")
    override fun sendState() {
        if (setHere) sendValue(stored as T)
    }

    override fun onWireReceived(ctx: SerializationCtx, buffer: AbstractBuffer) =
        update(received(valueSerializer.read(ctx, buffer)), true)

    override fun print(printer: PrettyPrinter) {
        printer.print("${this::class.simpleName} = ")
        (if (has) stored else "<not set>").print(printer)
    }
}

class RdProperty<T>(defaultValue: T, valueSerializer: ISerializer<T>) : RdPropertyBase<T>(valueSerializer), IProperty<T> {
    init {
        stored = defaultValue
        has = true
    }

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = stored as T
        set(newValue) = update(newValue, false)

    override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
        handler(value)
        // The lifetime is ignored here, so the handler stays for good. In rd, it is dropped when
        // the lifetime ends.
        change.advise(lifetime, handler)
    }

    override fun deepClone() = RdProperty(value.deepClonePolymorphic(), valueSerializer)

    companion object {
        fun <T> read(ctx: SerializationCtx, buffer: AbstractBuffer, valueSerializer: ISerializer<T>): RdProperty<T> {
            val id = RdId.read(buffer)
            return RdProperty(valueSerializer.read(ctx, buffer), valueSerializer).withId(id)
        }

        fun <T> write(ctx: SerializationCtx, buffer: AbstractBuffer, property: RdProperty<T>) {
            property.rdid.write(buffer)
            property.valueSerializer.write(ctx, buffer, property.value)
        }
    }
}

class RdOptionalProperty<T : Any>(valueSerializer: ISerializer<T>) : RdPropertyBase<T>(valueSerializer), IOptProperty<T> {
    override val valueOrNull: T? get() = stored

    override fun set(value: T) = update(value, false)

    override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
        stored?.let(handler)
        change.advise(lifetime, handler)
    }

    override fun deepClone() = RdOptionalProperty(valueSerializer).also { clone -> stored?.let { clone.set(it.deepClonePolymorphic()) } }

    companion object {
        fun <T : Any> read(ctx: SerializationCtx, buffer: AbstractBuffer, valueSerializer: ISerializer<T>): RdOptionalProperty<T> {
            val property = RdOptionalProperty(valueSerializer).withId(RdId.read(buffer))
            buffer.readNullable { valueSerializer.read(ctx, buffer) }?.let { property.set(it) }
            return property
        }

        fun <T : Any> write(ctx: SerializationCtx, buffer: AbstractBuffer, property: RdOptionalProperty<T>) {
            property.rdid.write(buffer)
            buffer.writeNullable(property.valueOrNull) { property.valueSerializer.write(ctx, buffer, it) }
        }
    }
}
