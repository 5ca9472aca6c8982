/*
 * Abstract result type with no fields; its companion reads only subtypes this side does not know.
 * With no base fields to read first, all size bytes are kept raw in SignRequestResult_Unknown
 * along with the unknown id.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable

abstract class SignRequestResult : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<SignRequestResult> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): SignRequestResult  {
            val unknownBytes = ByteArray(size)
            buffer.readByteArrayRaw(unknownBytes)
            return SignRequestResult_Unknown(unknownId, unknownBytes)
        }
    }
}
