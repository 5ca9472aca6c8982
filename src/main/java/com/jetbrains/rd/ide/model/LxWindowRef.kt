/*
 * Abstract printable window reference with no fields. An unknown subtype's bytes are read whole
 * into LxWindowRef_Unknown together with its type id.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable

abstract class LxWindowRef : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<LxWindowRef> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxWindowRef  {
            val objectStartPosition = buffer.position
            // Nothing is read before this, so the array holds exactly size bytes.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxWindowRef_Unknown(unknownId, unknownBytes)
        }
        
        
    }
}
