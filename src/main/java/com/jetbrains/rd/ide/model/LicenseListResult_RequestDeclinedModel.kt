/*
 * Carries a declined-request outcome with an error code and a message, as one
 * LicenseListResultModel variant. The companion marshaller reads both strings from the buffer. Its
 * write goes through the private instance write, which emits them in the same order. Equality and
 * hashing use both fields, and print and toString show both under the type name.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LicenseListResult_RequestDeclinedModel (
    val errorCode: String,
    val message: String
) : LicenseListResultModel()
{
    //companion
    
    companion object : IMarshaller<LicenseListResult_RequestDeclinedModel> {
        override val _type: KClass<LicenseListResult_RequestDeclinedModel> = LicenseListResult_RequestDeclinedModel::class
        /**
         * Fixed type id that marks this variant among the LicenseListResultModel subclasses.
         */
        override val id: RdId get() = RdId(5063793686566861378)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LicenseListResult_RequestDeclinedModel  {
            // The read order must match write, errorCode then message; if either side swaps them,
            // each string lands in the other field.
            val errorCode = buffer.readString()
            val message = buffer.readString()
            return LicenseListResult_RequestDeclinedModel(errorCode, message)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LicenseListResult_RequestDeclinedModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // Field order here defines the wire layout that read expects.
        buffer.writeString(errorCode)
        buffer.writeString(message)
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LicenseListResult_RequestDeclinedModel
        
        // Both fields must match; a shared message with a different errorCode still counts as
        // unequal.
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // With errorCode hash a and message hash b, the result is 31*a + b, wrapping on Int
        // overflow. Swapping the two strings therefore usually gives a different hash.
        __r = __r*31 + errorCode.hashCode()
        __r = __r*31 + message.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LicenseListResult_RequestDeclinedModel (")
        printer.indent {
            // Each field is printed as a name followed by its value on its own indented line.
            print("errorCode = "); errorCode.print(printer); println()
            print("message = "); message.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
