/*
 * Carries a rendering-state update made of a fractional-metrics flag and a text anti-aliasing
 * mode. Its companion marshaller turns the update into an rd buffer and back. write puts the
 * Boolean first and the enum's ordinal second, and read must take them in that same order, so
 * adding, removing or reordering a field means changing both methods together. equals, hashCode
 * and print all cover the same two fields, and toString reuses print on a single-line printer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxAliasingStateChange (
    val fractionalMetrics: Boolean,
    val textAliasing: AntiAliasingMode
) : LxStateChange()
{
    //companion
    
    companion object : IMarshaller<LxAliasingStateChange> {
        override val _type: KClass<LxAliasingStateChange> = LxAliasingStateChange::class
        
        /**
         * Fixed type identifier that the serializer registry uses to choose this marshaller, so it
         * must stay stable for encoded data to decode.
         */
        override val id: RdId get() = RdId(8396001310091332912)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxAliasingStateChange  {
            val fractionalMetrics = buffer.readBool()
            val textAliasing = buffer.readEnum<AntiAliasingMode>() // enum
            return LxAliasingStateChange(fractionalMetrics, textAliasing)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxAliasingStateChange)  {
            buffer.writeBool(value.fractionalMetrics)
            // The ordinal is what goes on the wire, so reordering the AntiAliasingMode constants
            // changes the meaning of values already encoded.
            buffer.writeInt(value.textAliasing.ordinal) // enum
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxAliasingStateChange
        
        if (fractionalMetrics != other.fractionalMetrics) return false
        if (textAliasing != other.textAliasing) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // A Boolean hashes to 1231 for true and 1237 for false, so with true __r becomes 1231
        // here, and the next line gives 1231*31 + textAliasing.hashCode() = 38161 plus that hash.
        __r = __r*31 + fractionalMetrics.hashCode()
        __r = __r*31 + textAliasing.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxAliasingStateChange (")
        printer.indent {
            print("fractionalMetrics = "); fractionalMetrics.print(printer); println()
            print("textAliasing = "); textAliasing.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
