/*
 * Two-state enum whose marshaller sits in a companion val rather than being the companion itself,
 * so callers pass ControlVisibility.marshaller. read and write delegate to the framework's
 * readEnum and writeEnum, so both sides must declare the constants alike.
 */
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import kotlin.reflect.KClass

enum class ControlVisibility {
    Visible,
    Hidden;
    
    companion object {
        val marshaller = object : IMarshaller<ControlVisibility> {
            override val _type: KClass<ControlVisibility> = ControlVisibility::class
            override val id: RdId get() = RdId(-6261765626634544004)
            override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ControlVisibility = buffer.readEnum<ControlVisibility>()
            override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ControlVisibility) = buffer.writeEnum(value)
        }
    }
}
