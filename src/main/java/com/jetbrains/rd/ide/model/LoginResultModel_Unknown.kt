/*
 * Stands in for a LoginResultModel subtype that this side has no class for, keeping that subtype's
 * id and raw bytes. The marshaller only writes, replaying the stored bytes, while read throws.
 * Instances therefore have to be built directly from an id and bytes already in hand. Printing,
 * equality and hashing ignore both fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LoginResultModel_Unknown (
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LoginResultModel(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LoginResultModel_Unknown> {
        override val _type: KClass<LoginResultModel_Unknown> = LoginResultModel_Unknown::class
        override val id: RdId get() = RdId(4830273309456805121L)
        
        @Suppress("UNUSED_PARAMETER")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LoginResultModel_Unknown  {
            // Throws NotImplementedError on every call, so this marshaller cannot be used to
            // decode such a value.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LoginResultModel_Unknown)  {
            // Writes the stored bytes back as they were captured, without re-encoding them.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
        
        
    }
    //methods
    override fun print(printer: PrettyPrinter)  {
        printer.println("LoginResultModel_Unknown (")
        printer.print(")")
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Only the runtime class is compared, so any two unknown instances are equal whatever
        // their unknownId or unknownBytes. hashCode returns 0 for every instance, which keeps it
        // consistent with equals.
        if (other == null || other::class != this::class) return false
        
        other as LoginResultModel_Unknown
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        return __r
    }
    //pretty print
    override fun toString(): String  {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
