/*
 * Abstract LxPaint subtype holding the gradient data its subtypes share: polymorphic colors, float
 * fractions, an affine transform and two integer modes. Its companion rebuilds an unrecognized
 * subtype by reading these five fields in order, then keeping the rest of the payload raw.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readArray

abstract class LxMultipleGradientPaint (
    val colors: Array<AbstractColor>,
    val fractions: FloatArray,
    val transform: LxAffineTransform,
    val cycleMode: Int,
    val colorSpace: Int
) : LxPaint() {
    //companion
    
    companion object : IAbstractDeclaration<LxMultipleGradientPaint> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxMultipleGradientPaint  {
            val objectStartPosition = buffer.position
            // Each array element is read polymorphically, so each color carries its own subtype
            // id.
            val colors = buffer.readArray { ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor) }
            val fractions = buffer.readFloatArray()
            val transform = LxAffineTransform.read(ctx, buffer)
            val cycleMode = buffer.readInt()
            val colorSpace = buffer.readInt()
            // Rest of the payload: with size 64 and 40 bytes of known fields, 24 bytes are kept
            // for LxMultipleGradientPaint_Unknown.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxMultipleGradientPaint_Unknown(colors, fractions, transform, cycleMode, colorSpace, unknownId, unknownBytes)
        }
        
        
    }
}
