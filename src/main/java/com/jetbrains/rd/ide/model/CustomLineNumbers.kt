/*
 * Two-valued enum that carries its own rd marshaller in the companion's `marshaller` property;
 * read and write delegate to readEnum and writeEnum under a fixed RdId.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import kotlin.reflect.KClass

enum class CustomLineNumbers {
    None,
    Custom;
    
    companion object {
        val marshaller = object : IMarshaller<CustomLineNumbers> {
            override val _type: KClass<CustomLineNumbers> = CustomLineNumbers::class
            override val id: RdId get() = RdId(457028682049167282)
            // readEnum and writeEnum work from the constant's ordinal, so both ends need None and
            // Custom in this order.
            override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CustomLineNumbers = buffer.readEnum<CustomLineNumbers>()
            override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CustomLineNumbers) = buffer.writeEnum(value)
        }
    }
}
