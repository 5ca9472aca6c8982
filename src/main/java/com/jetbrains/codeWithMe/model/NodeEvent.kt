/*
 * Abstract printable event with a name, an optional id and an execution id that all subtypes
 * share. For an unknown subtype, readUnknownInstance reads those three base fields in order, using
 * readNullable for the id, keeps the rest of the object as raw bytes, and returns
 * NodeEvent_Unknown holding all of them.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.util.string.IPrintable

abstract class NodeEvent (
    val name: String,
    val id: String?,
    val executionId: Long
) : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<NodeEvent> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): NodeEvent  {
            val objectStartPosition = buffer.position
            val name = buffer.readString()
            val id = buffer.readNullable { buffer.readString() }
            val executionId = buffer.readLong()
            // Whatever the subtype wrote after executionId, measured from objectStartPosition with
            // size.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return NodeEvent_Unknown(name, id, executionId, unknownId, unknownBytes)
        }
    }
}
