/*
 * Abstract bindable base for configurable content whose only base data is its rd id. When a
 * subtype arrives that this side cannot match, readUnknownInstance reads the id, captures the rest
 * of the object, and returns ConfigurableComponentContent_Unknown holding those bytes.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId

abstract class ConfigurableComponentContent : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<ConfigurableComponentContent> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): ConfigurableComponentContent  {
            val objectStartPosition = buffer.position
            val _id = RdId.read(buffer)
            // size is measured from objectStartPosition, so subtracting what the id used leaves
            // just the subtype's bytes.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return ConfigurableComponentContent_Unknown(unknownId, unknownBytes).withId(_id)
        }
    }
}
