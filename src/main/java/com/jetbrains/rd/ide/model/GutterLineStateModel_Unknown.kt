/*
 * Represents a GutterLineStateModel that carries an unknownId and an opaque unknownBytes payload
 * next to its two offsets, and implements IUnknownInstance. The companion marshaller can only
 * write: it hands off to the private write, which emits startOffset, then endOffset, then the
 * payload. Equality, hashing and printing use only the two offsets.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class GutterLineStateModel_Unknown internal constructor(
    startOffset: Int,
    endOffset: Int,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : GutterLineStateModel(startOffset, endOffset), IUnknownInstance {

    //companion
    
    companion object : IMarshaller<GutterLineStateModel_Unknown> {
        override val _type: KClass<GutterLineStateModel_Unknown> = GutterLineStateModel_Unknown::class
        
        override val id: RdId get() = RdId(-2767037432223685691)
        
        /**
         * This always throws, so instances come from the internal constructor and never from this
         * marshaller.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GutterLineStateModel_Unknown  {
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GutterLineStateModel_Unknown)  {
            value.write(ctx, buffer)
        }
        
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // Field order is fixed: the two offsets as ints come first, and unknownBytes follows
        // through writeByteArrayRaw.
        buffer.writeInt(startOffset)
        buffer.writeInt(endOffset)
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //equals trivial
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        // Runtime classes are compared, so an instance of any other class never equals this one,
        // even with the same offsets.
        if (other == null || other::class != this::class) return false
        
        other as GutterLineStateModel_Unknown
        
        // unknownId and unknownBytes are not compared, so instances with equal offsets are equal
        // whatever their payload.
        if (startOffset != other.startOffset) return false
        if (endOffset != other.endOffset) return false
        
        return true
    }
    //hash code trivial
    override fun hashCode(): Int{
        // Int.hashCode is the value itself, so startOffset 2 and endOffset 5 give (0*31+2)*31+5 =
        // 67.
        var __r = 0
        __r = __r*31 + startOffset.hashCode()
        __r = __r*31 + endOffset.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("GutterLineStateModel_Unknown (")
        printer.indent {
            print("startOffset = "); startOffset.print(printer); println()
            print("endOffset = "); endOffset.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Produces the same text as print, but through a single-line PrettyPrinter.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
