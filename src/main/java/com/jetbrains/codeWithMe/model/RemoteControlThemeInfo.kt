/*
 * Abstract base for theme info with a name and an optional UI font name and size; it has no
 * marshaller of its own, only a reader for subtypes this side does not know. That reader takes the
 * three base fields in that order and keeps the remaining bytes, with the unknown id, in
 * RemoteControlThemeInfo_Unknown.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.util.string.IPrintable

abstract class RemoteControlThemeInfo (
    val name: String,
    val uiFontName: String?,
    val uiFontSize: Float?
) : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<RemoteControlThemeInfo> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): RemoteControlThemeInfo  {
            val objectStartPosition = buffer.position
            val name = buffer.readString()
            val uiFontName = buffer.readNullable { buffer.readString() }
            val uiFontSize = buffer.readNullable { buffer.readFloat() }
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return RemoteControlThemeInfo_Unknown(name, uiFontName, uiFontSize, unknownId, unknownBytes)
        }
    }
}
