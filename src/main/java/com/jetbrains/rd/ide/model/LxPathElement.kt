/*
 * Immutable value pairing an integer segment type with an array of doubles, plus a companion
 * marshaller that moves it through an rd buffer. Writing emits the int and then the double array,
 * and reading consumes them in that same order, so the two methods must change together. Equality,
 * hashing and toString compare or show the array by its contents, replacing the data-class
 * defaults that would treat the array by reference.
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

data class LxPathElement (
    val segmentType: Int,
    val segment: DoubleArray
) : IPrintable {
    //companion
    
    companion object : IMarshaller<LxPathElement> {
        override val _type: KClass<LxPathElement> = LxPathElement::class
        /**
         * A getter, so each access builds a new RdId from the same fixed constant.
         */
        override val id: RdId get() = RdId(-8042572923216240488L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPathElement  {
            val segmentType = buffer.readInt()
            val segment = buffer.readDoubleArray()
            return LxPathElement(segmentType, segment)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPathElement)  {
            buffer.writeInt(value.segmentType)
            buffer.writeDoubleArray(value.segment)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxPathElement
        
        if (segmentType != other.segmentType) return false
        // contentEquals compares element by element, so two instances built from separate but
        // equal arrays are equal.
        if (!(segment contentEquals other.segment)) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + segmentType.hashCode()
        // Example: segmentType 2 with an empty segment gives 0*31+2 = 2, then 2*31+1 = 63, since
        // an empty array's content hash is 1.
        __r = __r*31 + segment.contentHashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPathElement (")
        printer.indent {
            print("segmentType = "); segmentType.print(printer); println()
            print("segment = "); segment.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString() = "LxPathElement(segmentType=$segmentType, segment=${segment.contentToString()})"
}
