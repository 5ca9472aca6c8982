// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call:
// the base of the reactive entities, which send their changes to the peer and take the peer's.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase

abstract class RdReactiveBase : RdBindableBase() {
    /** Set by the models on entities whose changes may come from any thread; all is delivered in order here. */
    var async = false

    /** Set by the models on members whose values are compared as a whole; changes are sent whole here anyway. */
    var optimizeNested = false

    /** The values held here, bound with this entity so that the bindables among them sync too. */
    protected abstract val heldValues: Iterable<Any?>

    override fun bind(protocol: Protocol) {
        super.bind(protocol)
        protocol.register(rdid) { onWireReceived(protocol.serializationContext, it) }
        protocol.bindValue(heldValues.toList())
    }

    /** Sends a change when bound, first binding the [values] it carries so that they sync as well. */
    protected fun send(vararg values: Any?, write: (SerializationCtx, AbstractBuffer) -> Unit) {
        val protocol = protocol ?: return
        values.forEach { protocol.bindValue(it) }
        protocol.send(rdid) { write(protocol.serializationContext, it) }
    }

    /** Binds a value that came from the peer on this side, and hands it on. */
    protected fun <T> received(value: T): T = value.also { protocol?.bindValue(it) }

    protected abstract fun onWireReceived(ctx: SerializationCtx, buffer: AbstractBuffer)
}
