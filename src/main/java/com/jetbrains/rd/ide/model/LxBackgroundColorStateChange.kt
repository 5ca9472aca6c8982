/*
 * Carries a background color change whose color goes through the polymorphic serializer registry
 * in the SerializationCtx, so an AbstractColor subtype is rebuilt as that subtype on read. read
 * and write each handle only that one value. equals, hashCode and print all delegate to the
 * color's own implementations.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxBackgroundColorStateChange (
    val color: AbstractColor
) : LxStateChange()
{
    //companion
    
    companion object : IMarshaller<LxBackgroundColorStateChange> {
        override val _type: KClass<LxBackgroundColorStateChange> = LxBackgroundColorStateChange::class
        
        override val id: RdId get() = RdId(-6582049088011273749)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxBackgroundColorStateChange  {
            // Decoding relies on the subtype marker that writePolymorphic puts ahead of the
            // color's fields, so both methods must go through ctx.serializers.
            val color = ctx.serializers.readPolymorphic<AbstractColor>(ctx, buffer, AbstractColor) 
            return LxBackgroundColorStateChange(color)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxBackgroundColorStateChange)  {
            ctx.serializers.writePolymorphic(ctx, buffer, value.color)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxBackgroundColorStateChange
        
        // This uses the color's equals, so two changes match only when their colors are equal by
        // that subtype's rules.
        if (color != other.color) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + color.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxBackgroundColorStateChange (")
        printer.indent {
            print("color = "); color.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
