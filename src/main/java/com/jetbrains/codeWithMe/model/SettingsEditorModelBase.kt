/*
 * Abstract bindable base with no fields of its own; its companion only reads subtypes this side
 * does not know. It takes the id, then wraps everything left within size bytes, along with the
 * unknown id, in SettingsEditorModelBase_Unknown and reapplies the id with withId.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId

abstract class SettingsEditorModelBase : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<SettingsEditorModelBase> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): SettingsEditorModelBase  {
            val objectStartPosition = buffer.position
            val _id = RdId.read(buffer)
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return SettingsEditorModelBase_Unknown(unknownId, unknownBytes).withId(_id)
        }
    }
}
