/*
 * Holds a project id string as an rd wire value: the companion marshaller writes the string and
 * reads it back in the same order, and equals, hashCode and print all depend only on that string.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdProjectId (
    val value: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdProjectId> {
        override val _type: KClass<RdProjectId> = RdProjectId::class
        override val id: RdId get() = RdId(552686012145125871)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectId  {
            // Takes one string, the same field write sends, so the buffer ends right after it for
            // the next value.
            val value = buffer.readString()
            return RdProjectId(value)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectId)  {
            buffer.writeString(value.value)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The class is final, so this exact-class test accepts only RdProjectId; the explicit
        // override replaces the data class's generated equals.
        if (other == null || other::class != this::class) return false
        
        other as RdProjectId
        
        if (value != other.value) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Worked value: the string "a" has hash 97, so RdProjectId("a") hashes to 0*31 + 97 = 97.
        __r = __r*31 + value.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdProjectId (")
        printer.indent {
            print("value = "); value.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * The text comes from print rendered by a single-line printer.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
