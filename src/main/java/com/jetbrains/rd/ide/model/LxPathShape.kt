/*
 * Defines a path shape: an integer winding mode plus an array of path elements, serialized over
 * the rd protocol. The companion marshaller writes the winding mode first and then the element
 * array, handing each element to LxPathElement, and read must consume them in that same order.
 * Equality and hashing compare the array by content. toString renders through the pretty printer
 * in single-line mode.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readArray
import com.jetbrains.rd.framework.writeArray
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxPathShape (
    val windingMode: Int,
    val elements: Array<LxPathElement>
) : LxShape()
{
    //companion
    
    companion object : IMarshaller<LxPathShape> {
        override val _type: KClass<LxPathShape> = LxPathShape::class
        /**
         * This fixed id identifies the type on the wire, so both ends must use the same value.
         */
        override val id: RdId get() = RdId(548296571515783229L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPathShape  {
            // Fields are read in exactly the order write emits them; swapping them would misread
            // the stream.
            val windingMode = buffer.readInt()
            val elements = buffer.readArray { LxPathElement.read(ctx, buffer) }
            return LxPathShape(windingMode, elements)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPathShape)  {
            buffer.writeInt(value.windingMode)
            buffer.writeArray(value.elements) { v -> LxPathElement.write(ctx, buffer, v) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing classes rather than using an is-check keeps subclass instances unequal to this
        // type.
        if (other == null || other::class != this::class) return false
        
        other as LxPathShape
        
        if (windingMode != other.windingMode) return false
        // contentDeepEquals compares arrays element by element, whereas array equality would
        // compare only references.
        if (!(elements contentDeepEquals other.elements)) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + windingMode.hashCode()
        // The content hash keeps equal arrays hashing alike, which is consistent with equals.
        __r = __r*31 + elements.contentDeepHashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPathShape (")
        printer.indent {
            print("windingMode = "); windingMode.print(printer); println()
            print("elements = "); elements.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * The single-line printer collapses the indented output of print onto one line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
