/*
 * Lists session states from Connecting to Disconnected and supplies a marshaller for sending them
 * over rd. readEnum and writeEnum encode each constant by its position, so the order of the three
 * constants is part of the wire format.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import kotlin.reflect.KClass

enum class CWMSessionStatus {
    Connecting, 
    Connected, 
    Disconnected;
    
    companion object {
        /**
         * Exposed as a named property so callers pass CWMSessionStatus.marshaller wherever a
         * serializer is needed.
         */
        val marshaller: IMarshaller<CWMSessionStatus> = object : IMarshaller<CWMSessionStatus> {
            override val _type: KClass<CWMSessionStatus> = CWMSessionStatus::class
            override val id: RdId get() = RdId(4761565819906749026)
            
            override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CWMSessionStatus = buffer.readEnum<CWMSessionStatus>()
            
            override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CWMSessionStatus) = buffer.writeEnum(value)
        }
    }
}
