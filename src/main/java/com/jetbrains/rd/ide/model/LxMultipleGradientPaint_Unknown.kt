/*
 * Holds a multiple-gradient paint whose concrete subtype id was not recognized when it was read,
 * keeping the shared gradient fields plus the unrecognized id and that subtype's raw trailing
 * bytes. The companion marshaller only writes: its write hands off to the private write, which
 * emits the colors, fractions, transform, cycleMode and colorSpace in order and then appends
 * unknownBytes unchanged. Equality, hashing and printing use only the five gradient fields, so
 * unknownId and unknownBytes never affect them.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeArray
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxMultipleGradientPaint_Unknown internal constructor(
    colors: Array<AbstractColor>, 
    fractions: FloatArray, 
    transform: LxAffineTransform, 
    cycleMode: Int, 
    colorSpace: Int, 
    override val unknownId: RdId, 
    val unknownBytes: ByteArray
) : LxMultipleGradientPaint(colors, fractions, transform, cycleMode, colorSpace), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxMultipleGradientPaint_Unknown> {
        override val _type: KClass<LxMultipleGradientPaint_Unknown> = LxMultipleGradientPaint_Unknown::class
        
        /**
         * A getter, so each access builds a new RdId from the same constant.
         */
        override val id get() = RdId(8454747240395780874L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer) : LxMultipleGradientPaint_Unknown {
            // Reading always fails here, so instances can only come from the internal constructor
            // inside this module.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxMultipleGradientPaint_Unknown)  {
            value.write(ctx, buffer)
        }
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // Each color goes through writePolymorphic, so every element can be any AbstractColor
        // subtype and keeps its own type on the wire.
        buffer.writeArray(colors) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        buffer.writeFloatArray(fractions)
        // The transform is written with the LxAffineTransform marshaller directly rather than
        // polymorphically, so it is written as exactly that type.
        LxAffineTransform.write(ctx, buffer, transform)
        // The field order here is the wire layout, and the raw bytes must come last so a reader
        // sees the gradient fields first.
        buffer.writeInt(cycleMode)
        buffer.writeInt(colorSpace)
        // the payload of the unrecognized subtype is passed on unchanged
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxMultipleGradientPaint_Unknown
        
        // Arrays need content comparison because == on arrays compares identity; the deep form
        // also compares any nested arrays by content.
        if (!colors.contentDeepEquals(other.colors)) return false
        if (!(fractions contentEquals other.fractions)) return false
        if (transform != other.transform) return false
        if (cycleMode != other.cycleMode) return false
        if (colorSpace != other.colorSpace) return false
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int {
        var __r = 0
        // Content hashes keep hashCode consistent with the content-based equals; the fold is
        // ((((0*31+c)*31+f)*31+t)*31+m)*31+s.
        __r = __r*31 + colors.contentDeepHashCode()
        __r = __r*31 + fractions.contentHashCode()
        __r = __r*31 + transform.hashCode()
        __r = __r*31 + cycleMode.hashCode()
        __r = __r*31 + colorSpace.hashCode()
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxMultipleGradientPaint_Unknown (")
        printer.indent {
            print("colors = "); colors.print(printer); println()
            print("fractions = "); fractions.print(printer); println()
            print("transform = "); transform.print(printer); println()
            print("cycleMode = "); cycleMode.print(printer); println()
            print("colorSpace = "); colorSpace.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
