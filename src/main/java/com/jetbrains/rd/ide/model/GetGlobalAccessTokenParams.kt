/*
 * Wraps a list of scope strings for an rd request and serializes it through its companion:
 * writeList emits the strings in iteration order and readList rebuilds them in the same order.
 * equals and hashCode both go through the list, and toString reuses print.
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

data class GetGlobalAccessTokenParams (
    val scopes: List<String>
) : IPrintable {
    //companion
    
    companion object : IMarshaller<GetGlobalAccessTokenParams> {
        override val _type: KClass<GetGlobalAccessTokenParams> = GetGlobalAccessTokenParams::class
        override val id: RdId get() = RdId(2114922949537023413)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GetGlobalAccessTokenParams  {
            // readList reads the count that writeList put first and calls the lambda that many
            // times; a count of zero yields an empty list without reading any string.
            val scopes = buffer.readList { buffer.readString() }
            return GetGlobalAccessTokenParams(scopes)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GetGlobalAccessTokenParams)  {
            buffer.writeList(value.scopes) { v -> buffer.writeString(v) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as GetGlobalAccessTokenParams
        
        if (scopes != other.scopes) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The result equals scopes.hashCode(): ["a","b"] gives 31*(31+97)+98 = 4066 and ["b","a"]
        // gives 4096, so order counts here as it does in equals.
        __r = __r*31 + scopes.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("GetGlobalAccessTokenParams (")
        printer.indent {
            print("scopes = "); scopes.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
