/*
 * Open value class carrying one Int named argb, with a companion that marshals it and also reads
 * subtypes this side does not know. write and read each move exactly one Int, so they must change
 * together, and the unknown-subtype reader returns a plain AbstractColor. equals, hashCode and
 * print depend only on argb, and equals also requires the exact same class.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class AbstractColor (
    val argb: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AbstractColor>, IAbstractDeclaration<AbstractColor> {
        override val _type: KClass<AbstractColor> = AbstractColor::class
        override val id: RdId get() = RdId(1210081508416174862)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AbstractColor  {
            val argb = buffer.readInt()
            return AbstractColor(argb)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AbstractColor)  {
            buffer.writeInt(value.argb)
        }
        
        /**
         * For example, start 200 and size 16: after the 4-byte Int the position is 204, so 200 +
         * 16 - 204 = 12 bytes are skipped.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): AbstractColor  {
            val objectStartPosition = buffer.position
            val argb = buffer.readInt()
            // a subtype this side does not know: its own fields are skipped, the AbstractColor fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return AbstractColor(argb)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as AbstractColor
        
        if (argb != other.argb) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The hash of an Int is the Int itself, so this returns argb unchanged.
        __r = __r*31 + argb.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AbstractColor (")
        printer.indent {
            print("argb = "); argb.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Renders through print into a single-line PrettyPrinter, so toString and print share one
     * format.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
