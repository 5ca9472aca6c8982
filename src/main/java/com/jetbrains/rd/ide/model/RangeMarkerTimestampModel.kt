/*
 * Immutable pair of start and end offsets that rd marshals as two ints, start first and then end.
 * read, write, equals, hashCode and print all handle the fields in that order.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RangeMarkerTimestampModel (
    val startOffset: Int,
    val endOffset: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RangeMarkerTimestampModel> {
        override val _type: KClass<RangeMarkerTimestampModel> = RangeMarkerTimestampModel::class
        override val id: RdId get() = RdId(1143364400613657239)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RangeMarkerTimestampModel  {
            val startOffset = buffer.readInt()
            // Nothing ties the two offsets together: read accepts any ints, including negative
            // values or an end before the start.
            val endOffset = buffer.readInt()
            return RangeMarkerTimestampModel(startOffset, endOffset)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RangeMarkerTimestampModel)  {
            // The write order must equal read's order. Both fields are Int, so a swap would decode
            // without error but exchange the offsets.
            buffer.writeInt(value.startOffset)
            buffer.writeInt(value.endOffset)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // An exact class match is required, so an object of any other class never matches, even
        // with equal offsets.
        if (other == null || other::class != this::class) return false
        
        other as RangeMarkerTimestampModel
        
        if (startOffset != other.startOffset) return false
        if (endOffset != other.endOffset) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For example, startOffset 10 and endOffset 20 give (0*31+10)*31+20 = 330, while swapping
        // them gives 630, so order affects the hash too.
        __r = __r*31 + startOffset.hashCode()
        __r = __r*31 + endOffset.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RangeMarkerTimestampModel (")
        printer.indent {
            print("startOffset = "); startOffset.print(printer); println()
            print("endOffset = "); endOffset.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
