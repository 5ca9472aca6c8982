/*
 * Describes a cursor chosen by an integer image id and carries it over the protocol as a single
 * Int, which the companion writes and reads. Equality, hashing and printing all depend on that one
 * field.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxCustomCursor (
    val imageId: Int
) : LxCursor() {
    //companion
    
    companion object : IMarshaller<LxCustomCursor> {
        override val _type: KClass<LxCustomCursor> = LxCustomCursor::class
        override val id: RdId get() = RdId(8620723728838594758L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCustomCursor  {
            // Reads the one Int that write puts out, and nothing else belongs to this type's
            // payload.
            val imageId = buffer.readInt()
            return LxCustomCursor(imageId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCustomCursor)  {
            buffer.writeInt(value.imageId)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxCustomCursor
        
        // Two cursors are equal only when their imageId values match, since it is the only field.
        if (imageId != other.imageId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // An Int hashes to its own value, so imageId 7 gives 0*31 + 7 = 7.
        __r = __r*31 + imageId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxCustomCursor (")
        printer.indent {
            print("imageId = "); imageId.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
