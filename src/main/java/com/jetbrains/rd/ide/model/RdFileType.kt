/*
 * Carries a file type name as an rd wire value: the companion marshaller writes the name as one
 * string and reads one string back, and equality, hashing and printing go by the name alone.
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

data class RdFileType (
    val name: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdFileType> {
        override val _type: KClass<RdFileType> = RdFileType::class
        override val id: RdId get() = RdId(17828297832274843)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdFileType  {
            // Reads exactly the one string that write lays down, so the two must change together
            // or later reads fall out of step.
            val name = buffer.readString()
            return RdFileType(name)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdFileType)  {
            buffer.writeString(value.name)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // These hand-written equals and hashCode replace the data class's generated ones, and
        // since the class is final the class check admits only RdFileType.
        if (other == null || other::class != this::class) return false
        
        other as RdFileType
        
        if (name != other.name) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With a seed of 0 the result is just the name's own string hash.
        __r = __r*31 + name.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdFileType (")
        printer.indent {
            print("name = "); name.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Builds the text from print through a single-line printer instead of the data class's
     * generated form.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
