/*
 * Wraps a single LxPaint as a state change, sending it as one polymorphic value. The companion
 * read rebuilds the wrapper from that value, and write hands off to the private write, which emits
 * it. Equality, hashing and printing all defer to the wrapped paint.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxPaintStateChange (
    val paint: LxPaint
) : LxStateChange()
 {
    //companion
    
    companion object : IMarshaller<LxPaintStateChange> {
        override val _type: KClass<LxPaintStateChange> = LxPaintStateChange::class
        
        override val id get() = RdId(-918676483063057534L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer) : LxPaintStateChange {
            // Read polymorphically with LxPaint as the declared base type, so the paint may be any
            // registered subtype, or LxPaint_Unknown if the reader builds one for an unrecognized
            // id.
            val paint = ctx.serializers.readPolymorphic<LxPaint>(ctx, buffer, LxPaint)
            return LxPaintStateChange(paint)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPaintStateChange)  {
            value.write(ctx, buffer)
        }
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The paint is the whole payload, so the order cannot drift from read.
        ctx.serializers.writePolymorphic(ctx, buffer, paint)
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxPaintStateChange
        
        // Equality follows the paint's own equals; two wrappers around any LxPaint_Unknown
        // instances therefore compare equal.
        if (paint != other.paint) return false
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int {
        var __r = 0
        // With one field the result equals paint.hashCode(), since 0*31 adds nothing.
        __r = __r*31 + paint.hashCode()
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPaintStateChange (")
        printer.indent {
            print("paint = "); paint.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
