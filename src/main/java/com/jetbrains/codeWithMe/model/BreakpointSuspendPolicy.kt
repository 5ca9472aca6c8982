/*
 * Lists how a breakpoint suspends execution and supplies a marshaller so the value can be sent
 * over rd. The marshaller delegates to readEnum and writeEnum, which encode the constant by its
 * position, so reordering or inserting constants changes what the other side decodes.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import kotlin.reflect.KClass

enum class BreakpointSuspendPolicy {
    All, 
    Thread, 
    None;
    
    companion object {
        /**
         * Held in a property rather than being the companion itself, so other types reach it as
         * BreakpointSuspendPolicy.marshaller.
         */
        val marshaller: IMarshaller<BreakpointSuspendPolicy> = object : IMarshaller<BreakpointSuspendPolicy> {
            override val _type: KClass<BreakpointSuspendPolicy> = BreakpointSuspendPolicy::class
            override val id: RdId get() = RdId(608626972900696714)
            
            override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BreakpointSuspendPolicy = buffer.readEnum<BreakpointSuspendPolicy>()
            
            override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BreakpointSuspendPolicy) = buffer.writeEnum(value)
        }
    }
}
