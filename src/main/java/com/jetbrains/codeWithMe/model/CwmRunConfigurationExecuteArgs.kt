/*
 * Wraps one executor identifier string as an rd-framework value that can be sent over the protocol
 * and pretty-printed. The companion object is its marshaller: write puts the string into the
 * buffer and read takes it back out to rebuild an instance. Equality and hashing depend only on
 * executorId, so two instances with the same identifier are equal and share a hash.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class CwmRunConfigurationExecuteArgs (
    val executorId: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<CwmRunConfigurationExecuteArgs> {
        override val _type: KClass<CwmRunConfigurationExecuteArgs> = CwmRunConfigurationExecuteArgs::class
        /**
         * A new RdId is built from the same constant on every access, so the value never changes
         * between calls.
         */
        override val id: RdId get() = RdId(-7520541243021668479)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CwmRunConfigurationExecuteArgs  {
            // Reads the only field, matching the single writeString in write below.
            val executorId = buffer.readString()
            return CwmRunConfigurationExecuteArgs(executorId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CwmRunConfigurationExecuteArgs)  {
            buffer.writeString(value.executorId)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class is never equal.
        if (other == null || other.javaClass != this.javaClass) return false
        
        other as CwmRunConfigurationExecuteArgs
        
        if (executorId != other.executorId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With one field this is 0*31 + executorId.hashCode(), so the result equals the string's
        // own hash.
        __r = __r*31 + executorId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("CwmRunConfigurationExecuteArgs (")
        printer.indent {
            // Inside the indent block, print and println go to the printer, so this line is
            // indented one level under the header.
            print("executorId = "); executorId.print(printer); println()
        }
        printer.print(")")
    }
}
