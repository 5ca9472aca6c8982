/*
 * Describes a cursor picked by an integer type code, which the companion marshaller sends over the
 * protocol as one Int. Equality, hashing and printing depend only on cursorType.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxDefaultCursor (
    val cursorType: Int
) : LxCursor() {
    //companion
    
    companion object : IMarshaller<LxDefaultCursor> {
        override val _type: KClass<LxDefaultCursor> = LxDefaultCursor::class
        override val id: RdId get() = RdId(-9088750746859989448L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDefaultCursor  {
            // Must stay paired with write, one Int in and one Int out. The value gets no range
            // check.
            val cursorType = buffer.readInt()
            return LxDefaultCursor(cursorType)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDefaultCursor)  {
            buffer.writeInt(value.cursorType)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxDefaultCursor
        
        // Equality rests on cursorType alone. An LxDefaultCursor never equals an LxCustomCursor
        // holding the same number, because the class check above rejects it first.
        if (cursorType != other.cursorType) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The hash is cursorType itself. For example, 3 gives 0*31 + 3 = 3.
        __r = __r*31 + cursorType.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDefaultCursor (")
        printer.indent {
            // Inside indent, the field is printed after its name, so multi-line output shows
            // "cursorType = 3" followed by a line break.
            print("cursorType = "); cursorType.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
