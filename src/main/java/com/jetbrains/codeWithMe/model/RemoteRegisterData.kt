/*
 * Carries a registration request: an optional product code, a required message string and a
 * plugins flag, serialized through an rd buffer. write and read handle the fields in the same
 * order; the nullable product code is preceded by a presence flag so that read can tell null apart
 * from a string. equals, hashCode and print cover all three fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteRegisterData (
    val productCode: String?,
    val registrationMessage: String,
    val plugins: Boolean
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RemoteRegisterData> {
        override val _type: KClass<RemoteRegisterData> = RemoteRegisterData::class
        override val id: RdId get() = RdId(-4232214833890747962)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteRegisterData  {
            // The presence flag comes first: true means a string follows, while false yields null
            // and consumes nothing more, which matches writeNullable in write.
            val productCode = if (buffer.readBoolean()) buffer.readString() else null
            val registrationMessage = buffer.readString()
            val plugins = buffer.readBool()
            return RemoteRegisterData(productCode, registrationMessage, plugins)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteRegisterData)  {
            // writeNullable writes the flag, and the lambda runs only for a non-null code, so a
            // null code takes only the flag in the buffer.
            buffer.writeNullable(value.productCode) { buffer.writeString(it) }
            buffer.writeString(value.registrationMessage)
            buffer.writeBool(value.plugins)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        // Kotlin != on nullable strings treats two nulls as equal and null versus any string as
        // unequal.
        if (productCode != (other as RemoteRegisterData).productCode) return false
        if (registrationMessage != other.registrationMessage) return false
        if (plugins != other.plugins) return false
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // A null product code adds 0. For example, a null code, a message hashing to 5 and plugins
        // true give (0*31+5)*31+1231 = 1386, since Boolean true hashes to 1231.
        __r = __r*31 + if (productCode != null) productCode.hashCode() else 0
        __r = __r*31 + registrationMessage.hashCode()
        __r = __r*31 + plugins.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RemoteRegisterData (")
        printer.indent {
            print("productCode = "); productCode.print(printer); println()
            print("registrationMessage = "); registrationMessage.print(printer); println()
            print("plugins = "); plugins.print(printer); println()
        }
        printer.print(")")
    }
}
