/*
 * Represents a NodeEvent whose concrete kind the receiver did not recognize. It keeps the known
 * base fields plus unknownId and the leftover unknownBytes, so the event can still be written back
 * out. The companion marshaller only writes: it delegates to the private write, which emits name,
 * nullable id, executionId and then the kept bytes. Equality, hashing and printing look only at
 * the three base fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class NodeEvent_Unknown (
    name: String,
    id: String?,
    executionId: Long,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : NodeEvent(
    name,
    id,
    executionId
), IUnknownInstance {
    companion object : IMarshaller<NodeEvent_Unknown> {
        override val _type: KClass<NodeEvent_Unknown> = NodeEvent_Unknown::class
        
        /**
         * Fixed type identifier this marshaller is registered under; a new RdId is built on each
         * access.
         */
        override val id: RdId get() = RdId(1919433626808156368)
        
        /**
         * Always throws, so this marshaller never produces instances from a buffer.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): NodeEvent_Unknown {
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: NodeEvent_Unknown)  {
            value.write(ctx, buffer)
        }
        
    }

    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeString(name)
        buffer.writeNullable(id) { buffer.writeString(it) }
        buffer.writeLong(executionId)
        // The stored bytes go last, after the known fields, so the written record keeps the base
        // layout followed by the unrecognized payload.
        buffer.writeByteArrayRaw(unknownBytes)
    }

    /**
     * Two unknown events with the same name, id and executionId are equal even if their unknownId
     * or unknownBytes differ.
     */
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as NodeEvent_Unknown
        
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }

    /**
     * Uses the same three fields as equals, so objects that compare equal also share a hash.
     */
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + name.hashCode()
        __r = __r*31 + if (id != null) id.hashCode() else 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }

    override fun print(printer: PrettyPrinter)  {
        printer.println("NodeEvent_Unknown (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }

    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
