/*
 * Describes an alpha composite as an Int rule plus a Float alpha, with a companion marshaller that
 * writes rule then alpha and reads them back in the same order. The buffer holds no field names,
 * so read and write must stay in step. Equality, hashing and printing all use the same two fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxAlphaComposite (
    val rule: Int,
    val alpha: Float
) : LxComposite()
{
    //companion
    
    companion object : IMarshaller<LxAlphaComposite> {
        override val _type: KClass<LxAlphaComposite> = LxAlphaComposite::class
        
        override val id: RdId get() = RdId(1257123147569855912)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxAlphaComposite  {
            val rule = buffer.readInt()
            val alpha = buffer.readFloat()
            return LxAlphaComposite(rule, alpha)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxAlphaComposite)  {
            buffer.writeInt(value.rule)
            buffer.writeFloat(value.alpha)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxAlphaComposite
        
        if (rule != other.rule) return false
        // Float values are compared directly with no tolerance, so 0.5f matches only another 0.5f.
        if (alpha != other.alpha) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + rule.hashCode()
        // With rule 3 and alpha 1.0f this gives 3*31 + 1065353216 = 1065353309, because a Float
        // hashes to its raw IEEE bit pattern.
        __r = __r*31 + alpha.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxAlphaComposite (")
        printer.indent {
            print("rule = "); rule.print(printer); println()
            print("alpha = "); alpha.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
