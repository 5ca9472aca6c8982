/*
 * A window reference with no fields, whose serialized payload is empty. read ignores the buffer
 * and returns a fresh instance, and write writes nothing.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxNonLuxWindowRef : LxWindowRef() {
    //companion
    
    companion object : IMarshaller<LxNonLuxWindowRef> {
        override val _type: KClass<LxNonLuxWindowRef> = LxNonLuxWindowRef::class
        
        override val id get() = RdId(7430568971413608354L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer) : LxNonLuxWindowRef {
            // Nothing is consumed from the buffer, matching the empty write below.
            return LxNonLuxWindowRef()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxNonLuxWindowRef)  {
        }
        
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances of exactly this class are equal, since no fields are compared after
        // the class check.
        if (other == null || other::class != this::class) return false
        
        other as LxNonLuxWindowRef
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int {
        var __r = 0
        // A constant 0 hash stays consistent with equals treating every instance of this class as
        // equal.
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxNonLuxWindowRef (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
