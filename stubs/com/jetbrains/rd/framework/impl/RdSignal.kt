// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call:
// signals, whose values fired on one side reach the handlers on both.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.Signal

class RdSignal<T>(val valueSerializer: ISerializer<T>) : RdReactiveBase(), IAsyncSignal<T> {
    private val signal = Signal<T>()

    override val heldValues: Iterable<Any?> get() = emptyList()

    override fun fire(value: T) {
        send(value) { ctx, buffer -> valueSerializer.write(ctx, buffer, value) }
        signal.fire(value)
    }

    /**
     * The lifetime is ignored, so the handler is never removed. In rd, it is removed when the
     * lifetime ends.
     */
    override fun advise(lifetime: Lifetime, handler: (T) -> Unit) = signal.advise(lifetime, handler)

    override fun onWireReceived(ctx: SerializationCtx, buffer: AbstractBuffer) =
        signal.fire(received(valueSerializer.read(ctx, buffer)))

    override fun deepClone() = RdSignal(valueSerializer)

    companion object {
        fun <T> read(ctx: SerializationCtx, buffer: AbstractBuffer, valueSerializer: ISerializer<T>): RdSignal<T> =
            RdSignal(valueSerializer).withId(RdId.read(buffer))

        fun <T> write(ctx: SerializationCtx, buffer: AbstractBuffer, signal: RdSignal<T>) = signal.rdid.write(buffer)
    }
}
