/*
 * Value type carrying one Int id over rd, with equality, hashing and pretty printing based on that
 * Int alone. The marshaller writes the Int and reads it back, so a value that is read equals the
 * one written.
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

data class RdProjectViewNavigation (
    val id: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdProjectViewNavigation> {
        override val _type: KClass<RdProjectViewNavigation> = RdProjectViewNavigation::class
        /**
         * This is the type's wire id on the companion and is unrelated to the instance's Int id.
         */
        override val id: RdId get() = RdId(-8928061435926678163)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectViewNavigation  {
            val id = buffer.readInt()
            return RdProjectViewNavigation(id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectViewNavigation)  {
            // One Int is the whole payload, paired with readInt in read.
            buffer.writeInt(value.id)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdProjectViewNavigation
        
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // An Int hashes to itself, so id 7 gives 0*31 + 7 = 7.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdProjectViewNavigation (")
        printer.indent {
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Runs print into a single-line PrettyPrinter, so toString and print show the same field.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
