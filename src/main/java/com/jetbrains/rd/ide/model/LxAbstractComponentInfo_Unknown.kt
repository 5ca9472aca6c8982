/*
 * Holds a component-info value whose concrete type the protocol did not recognise. It keeps the
 * two base string fields, and the rest of the payload stays as raw bytes under the unrecognised
 * id. The companion marshaller can only write, because its read throws, so instances are built
 * elsewhere with the bytes already split off. Writing puts the two strings back first and then
 * appends the raw bytes unchanged. Equality, hashing and printing use only the two strings.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxAbstractComponentInfo_Unknown internal constructor(
    creationStack: String,
    className: String,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxAbstractComponentInfo(creationStack, className), IUnknownInstance {

    //companion

    companion object : IMarshaller<LxAbstractComponentInfo_Unknown> {
        override val _type: KClass<LxAbstractComponentInfo_Unknown> = LxAbstractComponentInfo_Unknown::class

        override val id get() = RdId(6080771702193707893)

        /**
         * read always throws NotImplementedError, so any attempt to deserialize this type through
         * its own marshaller fails at runtime.
         */
        @Suppress("UNREACHABLE_CODE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxAbstractComponentInfo_Unknown = throw NotImplementedError("Unknown instances should not be read via serializer")

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxAbstractComponentInfo_Unknown) {
            value.write(ctx, buffer)
        }
    }

    /**
     * Writes creationStack, then className, then the raw tail; unknownId is not written by this
     * method.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeString(creationStack)
        buffer.writeString(className)
        buffer.writeByteArrayRaw(unknownBytes)
    }


    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as LxAbstractComponentInfo_Unknown

        // Only these two strings decide equality, so instances that differ only in unknownId or
        // unknownBytes compare equal.
        if (creationStack != other.creationStack) return false
        if (className != other.className) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Example: if creationStack hashes to 1 and className to 2, the result is (0*31+1)*31+2 =
        // 33.
        __r = __r*31 + creationStack.hashCode()
        __r = __r*31 + className.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxAbstractComponentInfo_Unknown (")
        printer.indent {
            print("creationStack = "); creationStack.print(printer); println()
            print("className = "); className.print(printer); println()
        }
        printer.print(")")
    }

    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
