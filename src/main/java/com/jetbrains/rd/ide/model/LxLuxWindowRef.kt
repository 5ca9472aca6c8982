/*
 * Identifies a window by a plain integer and serializes it as exactly one int. The companion
 * marshaller reads that int back into a new instance and writes through the private write method,
 * so reading and writing stay symmetric. Equality and hashing depend on the id alone, and toString
 * reuses the pretty printer on a single line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxLuxWindowRef (
    val id: Int
) : LxWindowRef() {
    //companion
    
    companion object : IMarshaller<LxLuxWindowRef> {
        override val _type: KClass<LxLuxWindowRef> = LxLuxWindowRef::class
        /**
         * This type identifier is an RdId used by the marshaller. It is separate from the
         * instance's integer id.
         */
        override val id: RdId get() = RdId(8849507321928112595)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxLuxWindowRef  {
            val id = buffer.readInt()
            return LxLuxWindowRef(id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxLuxWindowRef)  {
            value.write(ctx, buffer)
        }
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeInt(id)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The classes must match exactly, so an instance never equals an object of any other
        // class, not even a subclass.
        if (other == null || other::class != this::class) return false
        
        other as LxLuxWindowRef
        
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Because the hash starts from zero, it equals the id's own hash: for id 7 it is 0*31 + 7
        // = 7.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxLuxWindowRef (")
        printer.indent {
            // The single field is printed on its own indented line between the opening and closing
            // lines.
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * A new single-line printer takes this object's print output, and its text becomes the
     * returned string.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
