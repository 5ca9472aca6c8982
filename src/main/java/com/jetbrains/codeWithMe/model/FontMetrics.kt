/*
 * FontMetrics pairs a FontMetricsKey with CharacterAdvances. It serializes by handing the work to
 * the companions of those two types, key first and advances second, so its wire form is their two
 * encodings one after the other. Equality, hashing and printing defer to the nested values' own
 * implementations.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

data class FontMetrics (
    val key: FontMetricsKey,
    val advances: CharacterAdvances
) : IPrintable {
    //companion
    
    companion object : IMarshaller<FontMetrics> {
        override val _type: KClass<FontMetrics> = FontMetrics::class
        
        /**
         * This fixed id identifies the composite type itself, separate from any ids its two parts
         * use.
         */
        override val id: RdId get() = RdId(543166919997494113L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FontMetrics  {
            // The key must be read before the advances because write emits it first; each nested
            // reader consumes only its own bytes.
            val key = FontMetricsKey.read(ctx, buffer)
            val advances = CharacterAdvances.read(ctx, buffer)
            return FontMetrics(key, advances)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FontMetrics)  {
            FontMetricsKey.write(ctx, buffer, value.key)
            CharacterAdvances.write(ctx, buffer, value.advances)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as FontMetrics
        
        if (key != other.key) return false
        // Whether the advances match depends on how CharacterAdvances defines equals.
        if (advances != other.advances) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + key.hashCode()
        __r = __r*31 + advances.hashCode()
        // The hash combines the two nested hashes as key.hashCode()*31 + advances.hashCode().
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FontMetrics (")
        printer.indent {
            print("key = "); key.print(printer); println()
            // The nested objects print themselves inside this printer's indentation.
            print("advances = "); advances.print(printer); println()
        }
        printer.print(")")
    }
}
