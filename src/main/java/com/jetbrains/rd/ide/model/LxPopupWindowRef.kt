/*
 * Identifies a popup window by one integer and sends it over the rd protocol through the companion
 * marshaller, which writes and reads just that int. Two references are equal exactly when their
 * runtime classes are identical and their ids match.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxPopupWindowRef (
    val id: Int
) : LxWindowRef()
{
    
    
    companion object : IMarshaller<LxPopupWindowRef> {
        override val _type: KClass<LxPopupWindowRef> = LxPopupWindowRef::class
        /**
         * This id is the marshaller's RdId type tag, separate from the class's Int id field that
         * it serializes.
         */
        override val id: RdId get() = RdId(959493141772386838)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPopupWindowRef  {
            val id = buffer.readInt()
            return LxPopupWindowRef(id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPopupWindowRef)  {
            buffer.writeInt(value.id)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requiring the exact runtime class, not just any LxWindowRef, keeps a reference of
        // another class that holds the same number from comparing equal.
        if (other == null || other::class != this::class) return false
        
        other as LxPopupWindowRef
        
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With one field the hash is just 0*31 + id.hashCode(), so id 5 hashes to 5.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPopupWindowRef (")
        printer.indent {
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
