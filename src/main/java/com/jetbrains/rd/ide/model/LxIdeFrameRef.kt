/*
 * Represents a reference to an IDE frame as a window reference with no fields of its own. Its
 * marshaller writes nothing, and read always returns a new empty instance, so the value takes no
 * bytes of its own in the buffer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxIdeFrameRef (
    
) : LxWindowRef()
{
    //companion
    
    companion object : IMarshaller<LxIdeFrameRef> {
        override val _type: KClass<LxIdeFrameRef> = LxIdeFrameRef::class
        override val id: RdId get() = RdId(-8048244691523189199)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxIdeFrameRef  {
            
            return LxIdeFrameRef()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxIdeFrameRef)  {
            
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // With no fields to compare, any two LxIdeFrameRef instances are equal, which matches
        // hashCode always returning 0.
        if (other == null || other::class != this::class) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxIdeFrameRef (")
        
        printer.print(")")
    }
    //toString
    override fun toString(): String  {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
