/*
 * Holds a network interface string and a port as a value that the rd framework can serialize,
 * compare and print. The companion marshaller writes the interface string first and the port int
 * second, and read consumes them in that same order, so reader and writer must keep that field
 * order. Equality and hashing use both fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdSocketAddress (
    val networkInterface: String,
    val port: Int
    ): IPrintable {
    companion object : IMarshaller<RdSocketAddress> {
        override val _type: KClass<RdSocketAddress> = RdSocketAddress::class
        /**
         * The getter builds a new RdId from a fixed constant on each access, so every call yields
         * the same id for this type.
         */
        override val id: RdId get() = RdId(-1992943020420640932)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdSocketAddress  {
            val networkInterface = buffer.readString()
            val port = buffer.readInt()
            return RdSocketAddress(networkInterface, port)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdSocketAddress)  {
            buffer.writeString(value.networkInterface)
            buffer.writeInt(value.port)
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so that cast cannot fail.
        if (other?.javaClass != javaClass) return false

        other as RdSocketAddress

        if (networkInterface != other.networkInterface) return false
        if (port != other.port) return false

        return true
    }
    override fun hashCode(): Int {
        var __r = 0
        __r = __r*31 + networkInterface.hashCode()
        // Example: with interface hash h and port 8080, the result is (0*31 + h)*31 + 8080, and
        // Int overflow wraps silently.
        __r = __r*31 + port.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdSocketAddress (")
        printer.indent {
            print("networkInterface = "); networkInterface.print(printer); println()
            print("port = "); port.print(printer); println()
        }
        printer.print(")")
    }
}
