/*
 * Value type carrying one host name string over rd, with equality, hashing and printing based only
 * on that string. The marshaller writes the string and reads it back, and nothing else.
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

data class HostInfo (
    val hostName: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<HostInfo> {
        override val _type: KClass<HostInfo> = HostInfo::class
        override val id: RdId get() = RdId(18287752600489)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HostInfo  {
            val hostName = buffer.readString()
            return HostInfo(hostName)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HostInfo)  {
            // Only field on the wire, so read consumes exactly one string.
            buffer.writeString(value.hostName)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as HostInfo
        
        if (hostName != other.hostName) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For hostName "a" this gives 0*31 + 97 = 97.
        __r = __r*31 + hostName.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("HostInfo (")
        printer.indent {
            print("hostName = "); hostName.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Single-line form of print, so toString shows the same field as print.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
