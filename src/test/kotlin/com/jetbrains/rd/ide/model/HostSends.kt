package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.impl.RdOptionalProperty

/**
 * Numbers each call, so every property gets its own name on both protocols.
 */
private var sent = 0

/** Sends [value] as a value from the host to the client (a property bound under one name on both) and gives what arrives. */
fun <T : Any> JoinedProtocols.hostSends(serializer: ISerializer<T>, value: T): T {
    val name = "sent${++sent}"
    val arrived = RdOptionalProperty(serializer).also { client.bindStatic(it, name) }
    RdOptionalProperty(serializer).also { host.bindStatic(it, name) }.set(value)
    // This fails if the value was not delivered by the time set returned.
    return arrived.valueOrNull ?: error("nothing arrived")
}
