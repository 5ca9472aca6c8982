/*
 * Pairs an organization id with a list of scope strings for an rd request, serialized by the
 * companion: write emits organizationId and then the list, and read takes them back in that order.
 * equals, hashCode and print cover both fields, and toString reuses print.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class GetOrgAccessTokenParams (
    val organizationId: String,
    val scopes: List<String>
) : IPrintable {
    //companion
    
    companion object : IMarshaller<GetOrgAccessTokenParams> {
        override val _type: KClass<GetOrgAccessTokenParams> = GetOrgAccessTokenParams::class
        override val id: RdId get() = RdId(-7982857618843315910)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GetOrgAccessTokenParams  {
            val organizationId = buffer.readString()
            // Comes after readString because write puts organizationId first; read and write must
            // change together, or the list count would be taken from string bytes.
            val scopes = buffer.readList { buffer.readString() }
            return GetOrgAccessTokenParams(organizationId, scopes)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GetOrgAccessTokenParams)  {
            buffer.writeString(value.organizationId)
            buffer.writeList(value.scopes) { v -> buffer.writeString(v) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as GetOrgAccessTokenParams
        
        if (organizationId != other.organizationId) return false
        // List equality is positional, so the same scopes in another order make the objects
        // unequal.
        if (scopes != other.scopes) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + organizationId.hashCode()
        // Example: organizationId "a" (hashCode 97) with empty scopes (hashCode 1) gives 97*31 + 1
        // = 3008.
        __r = __r*31 + scopes.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("GetOrgAccessTokenParams (")
        printer.indent {
            print("organizationId = "); organizationId.print(printer); println()
            print("scopes = "); scopes.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
