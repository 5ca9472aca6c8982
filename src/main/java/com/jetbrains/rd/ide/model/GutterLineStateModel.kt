/*
 * Abstract base with a start and end offset whose companion only resolves objects tagged with
 * unknown subtype ids: it reads the two Ints and keeps the rest of the object, with its RdId, in a
 * GutterLineStateModel_Unknown.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable

abstract class GutterLineStateModel (
    val startOffset: Int,
    val endOffset: Int
) : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<GutterLineStateModel> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): GutterLineStateModel  {
            val objectStartPosition = buffer.position
            val startOffset = buffer.readInt()
            val endOffset = buffer.readInt()
            // With size 20, the two Ints use 8 bytes, leaving 12 to keep.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return GutterLineStateModel_Unknown(startOffset, endOffset, unknownId, unknownBytes)
        }
        
        
    }
}
