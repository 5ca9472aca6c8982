/*
 * Describes a composite mode by a single AbstractColor, with a marshaller that reads and writes
 * only that color polymorphically. Equality and hashing are based on the color alone. toString
 * renders the same text as print, but on one line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxXorComposite(
    val color: AbstractColor
) : LxComposite()
{
    companion object : IMarshaller<LxXorComposite> {
        override val _type: KClass<LxXorComposite> = LxXorComposite::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(9149315743941007115)
        
        /**
         * Reads the color as whatever AbstractColor subtype the buffer names, mirroring write,
         * which writes that one value and nothing else.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxXorComposite  {
            val color = ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor)
            return LxXorComposite(color)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxXorComposite)  {
            value.write(ctx, buffer)
        }
    }

    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        ctx.serializers.writePolymorphic(ctx, buffer, color)
    }
    
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact classes, so only another LxXorComposite can be equal.
        if (other == null || other::class != this::class) return false
        
        other as LxXorComposite
        
        if (color != other.color) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // The hash starts at 0, so the result equals color.hashCode(). For example, a color hash
        // of 5 gives 0*31+5 = 5.
        var __r = 0
        __r = __r*31 + color.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxXorComposite (")
        printer.indent {
            print("color = "); color.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString() : String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
