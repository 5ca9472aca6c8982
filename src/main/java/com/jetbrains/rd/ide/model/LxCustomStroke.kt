/*
 * Models a stroke that carries no data of its own. Its marshaller writes nothing and reads back a
 * fresh instance, so only the type itself goes over the wire.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxCustomStroke : LxStroke() {
    //companion
    
    companion object : IMarshaller<LxCustomStroke> {
        override val _type: KClass<LxCustomStroke> = LxCustomStroke::class
        override val id: RdId get() = RdId(8620723729295733672L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCustomStroke  {
            // No bytes are consumed, which matches the empty write below.
            return LxCustomStroke()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCustomStroke)  {
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // With no fields, any two LxCustomStroke instances are equal, and hashCode returns 0 for
        // all of them to stay consistent with that.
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
        printer.println("LxCustomStroke (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
