/*
 * Carries a failed-request outcome holding a single error message, as one LicenseListResultModel
 * variant. The companion marshaller reads that string from the buffer. Its write hands off to the
 * private instance write, which writes the same string back. Equality, hashing and printing all
 * depend on errorMessage alone. An empty message is still a valid instance that round-trips
 * unchanged.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LicenseListResult_RequestFailedModel (
    val errorMessage: String
) : LicenseListResultModel()
{
    //companion
    
    companion object : IMarshaller<LicenseListResult_RequestFailedModel> {
        override val _type: KClass<LicenseListResult_RequestFailedModel> = LicenseListResult_RequestFailedModel::class
        /**
         * Fixed type id that distinguishes this variant from the other LicenseListResult classes;
         * both peers must use the same value.
         */
        override val id: RdId get() = RdId(-6097317602529668781)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LicenseListResult_RequestFailedModel  {
            // The whole payload is this one string, matching the single writeString in the private
            // write.
            val errorMessage = buffer.readString()
            return LicenseListResult_RequestFailedModel(errorMessage)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LicenseListResult_RequestFailedModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // Any extra field must be added here and in read, at the same position.
        buffer.writeString(errorMessage)
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LicenseListResult_RequestFailedModel
        
        // Two failures are equal only when their messages match exactly, case included.
        if (errorMessage != other.errorMessage) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Because 0*31 adds nothing, the hash equals errorMessage.hashCode().
        __r = __r*31 + errorMessage.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LicenseListResult_RequestFailedModel (")
        printer.indent {
            // The message is printed on an indented line between the opening and closing lines.
            print("errorMessage = "); errorMessage.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
