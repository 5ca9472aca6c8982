/*
 * Abstract glyph draw command with no fields of its own. An unknown subtype is read as raw bytes
 * and kept in LxDrawGlyphCommand_Unknown.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx

abstract class LxDrawGlyphCommand : LxDrawCommand() {
    //companion
    
    companion object : IAbstractDeclaration<LxDrawGlyphCommand> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxDrawGlyphCommand  {
            val objectStartPosition = buffer.position
            // No fields are read before this, so the array length equals size.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxDrawGlyphCommand_Unknown(unknownId, unknownBytes)
        }
        
        
    }
}
