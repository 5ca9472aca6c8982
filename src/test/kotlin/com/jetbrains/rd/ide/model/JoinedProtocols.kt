package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.UnsafeBuffer

/** A host and a client protocol joined in this process, each with the model's serializers registered. */
class JoinedProtocols {
    val host = Protocol("host")
    val client = Protocol("client")

    init {
        // Both sides get the same registrations, so polymorphic values written by one can be read
        // by the other.
        IdeRoot.register(host.serializers)
        IdeRoot.register(client.serializers)
        // Joined in this process. The tests read the other side straight after each set or fire.
        Protocol.join(host, client)
    }
}

/** Writes [value] with [serializer] on [from]'s serializers and reads it back with [to]'s. */
fun <T> roundTrip(serializer: ISerializer<T>, value: T, from: Protocol, to: Protocol = from): T {
    val buffer = UnsafeBuffer()
    serializer.write(from.serializationContext, buffer, value)
    val bytes = buffer.getArray()
    val input: AbstractBuffer = UnsafeBuffer(bytes)
    return serializer.read(to.serializationContext, input).also {
        // This fails if bytes are left unread, so a mismatch between write and read is caught even
        // when the values compare equal.
        check(input.position == bytes.size) { "read ${input.position} of ${bytes.size} bytes" }
    }
}
