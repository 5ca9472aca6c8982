/*
 * Abstract printable base that carries a creation stack string and a class name. When a subtype
 * this side does not know arrives, the companion reads those two base fields, keeps the remaining
 * bytes and wraps everything in LxAbstractComponentInfo_Unknown.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable

abstract class LxAbstractComponentInfo (
    val creationStack: String,
    val className: String
) : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<LxAbstractComponentInfo> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxAbstractComponentInfo  {
            val objectStartPosition = buffer.position
            val creationStack = buffer.readString()
            val className = buffer.readString()
            // This holds the bytes left in the object. For example, with a size of 40 and base
            // strings taking 30 bytes, 10 unknown bytes are kept.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxAbstractComponentInfo_Unknown(creationStack, className, unknownId, unknownBytes)
        }
        
        
    }
}
