/*
 * Wraps an integer component id, and its companion marshaller serializes it as a single Int;
 * equality, hashing and printing all depend only on that one value.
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

data class LxLocalComponentId (
    val id: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<LxLocalComponentId> {
        override val _type: KClass<LxLocalComponentId> = LxLocalComponentId::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(-5536247361115317844)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxLocalComponentId  {
            val id = buffer.readInt()
            return LxLocalComponentId(id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxLocalComponentId)  {
            buffer.writeInt(value.id)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires an exact class match, so equality holds only between two LxLocalComponentId
        // objects with the same id.
        if (other == null || other::class != this::class) return false
        
        other as LxLocalComponentId
        
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0 makes the hash equal the id itself: id = 7 gives 0*31 + 7 = 7.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxLocalComponentId (")
        printer.indent {
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
}
