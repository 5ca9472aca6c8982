/*
 * Abstract printable base for configurable info with no base fields. For an unrecognised subtype,
 * readUnknownInstance reads all size bytes, with no rd id because this type is not bindable, and
 * wraps them in ConfigurableInfoBase_Unknown.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable

abstract class ConfigurableInfoBase : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<ConfigurableInfoBase> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): ConfigurableInfoBase  {
            val unknownBytes = ByteArray(size)
            buffer.readByteArrayRaw(unknownBytes)
            return ConfigurableInfoBase_Unknown(unknownId, unknownBytes)
        }
    }
}
