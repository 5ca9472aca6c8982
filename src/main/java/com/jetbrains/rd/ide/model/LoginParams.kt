/*
 * Holds a login mode and an optional auth provider id, and the companion marshaller serializes
 * them. The mode is sent as its enum ordinal Int and the provider id as a nullable string.
 * Reordering the LoginModeModel constants would therefore change what an existing ordinal means.
 * Because this is a data class it also has copy and componentN, while equals and hashCode are
 * overridden explicitly.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class LoginParams (
    val loginMode: LoginModeModel,
    val authProviderId: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<LoginParams> {
        override val _type: KClass<LoginParams> = LoginParams::class
        override val id: RdId get() = RdId(548078445512216636L)
        
        @Suppress("UNUSED_PARAMETER")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LoginParams  {
            // readEnum here pairs with writeInt of the ordinal in write. Both sides must handle
            // the fields in this same order.
            val loginMode = buffer.readEnum<LoginModeModel>()
            val authProviderId = buffer.readNullable { buffer.readString() }
            return LoginParams(loginMode, authProviderId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LoginParams)  {
            buffer.writeInt(value.loginMode.ordinal)
            // writeNullable records whether a value is present. A null id writes no string, and
            // readNullable in read then yields null.
            buffer.writeNullable(value.authProviderId) { buffer.writeString(it) }
        }
        
        
    }
    //methods
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LoginParams (")
        printer.indent {
            print("loginMode = "); loginMode.print(printer); println()
            print("authProviderId = "); authProviderId.print(printer); println()
        }
        printer.print(")")
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LoginParams
        
        if (loginMode != other.loginMode) return false
        if (authProviderId != other.authProviderId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + loginMode.hashCode()
        // A null provider id adds 0, so LoginParams(m, null) hashes to 31 * m.hashCode().
        __r = __r*31 + if (authProviderId != null) authProviderId.hashCode() else 0
        return __r
    }
}
