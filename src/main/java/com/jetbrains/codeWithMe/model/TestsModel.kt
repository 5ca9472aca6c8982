/*
 * Abstract base whose one field is a Long executionId; its companion reads only subtypes this side
 * does not know. It reads the Long first, then keeps the remaining bytes of the object, size less
 * those already read, in TestsModel_Unknown with the unknown id.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable

abstract class TestsModel (
    val executionId: Long
) : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<TestsModel> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): TestsModel  {
            val objectStartPosition = buffer.position
            val executionId = buffer.readLong()
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return TestsModel_Unknown(executionId, unknownId, unknownBytes)
        }
    }
}
