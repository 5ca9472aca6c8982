/*
 * Defines a value with no fields that marks a focus location, plus a companion marshaller whose
 * payload is empty. Reading builds a fresh instance without touching the buffer, and writing emits
 * nothing. Equality, hashing and printing therefore treat every instance alike.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RdEditorAreaFocusLocation : RdFocusLocation() {
    //companion
    
    companion object : IMarshaller<RdEditorAreaFocusLocation> {
        override val _type: KClass<RdEditorAreaFocusLocation> = RdEditorAreaFocusLocation::class
        override val id: RdId get() = RdId(4825209549204910030)
        
        /**
         * Reads no bytes, mirroring write, so the buffer position stays where the next value
         * begins.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdEditorAreaFocusLocation {
            return RdEditorAreaFocusLocation()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdEditorAreaFocusLocation)  {
        }
        
        
    }
    
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never compares equal.
        if (other == null || other::class != this::class) return false
        
        other as RdEditorAreaFocusLocation
        
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Returning a constant 0 keeps the hash consistent with equals, which holds for any two
        // instances.
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdEditorAreaFocusLocation (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
