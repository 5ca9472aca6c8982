/*
 * Carries a remote file path string as an rd wire value: the companion marshaller writes the path
 * as one string and reads it back, and equality, hashing and printing use the path alone.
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

data class RemoteFileAddress (
    val path: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RemoteFileAddress> {
        override val _type: KClass<RemoteFileAddress> = RemoteFileAddress::class
        /**
         * The type id this marshaller reports to the rd serializers, rebuilt as a new RdId on each
         * access.
         */
        override val id: RdId get() = RdId(-3121530032753521953)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteFileAddress  {
            // Takes exactly the one string that write sends; adding a field means changing both
            // methods in the same order.
            val path = buffer.readString()
            return RemoteFileAddress(path)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteFileAddress)  {
            buffer.writeString(value.path)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The explicit equals overrides the generated one; as the class is final, only
        // RemoteFileAddress instances with an equal path match.
        if (other == null || other::class != this::class) return false
        
        other as RemoteFileAddress
        
        if (path != other.path) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The 0 seed times 31 vanishes, so the hash equals path.hashCode().
        __r = __r*31 + path.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RemoteFileAddress (")
        printer.indent {
            print("path = "); path.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Produces the print text through a single-line printer.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
