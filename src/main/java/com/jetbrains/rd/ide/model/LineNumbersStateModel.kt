/*
 * Holds a gutter line range plus two optional line-number strings, and converts them to and from
 * an rd buffer. The companion object acts as the marshaller. Its read rebuilds an instance field
 * by field, while its write hands off to the private instance write, so the two must keep the same
 * field order. Equality, hashing and pretty printing all cover the same four values.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LineNumbersStateModel (
    val primaryLineNumber: String?,
    val additionalLineNumber: String?,
    startOffset: Int,
    endOffset: Int
) : GutterLineStateModel(startOffset, endOffset)
{
    
    
    
    //companion
    
    companion object : IMarshaller<LineNumbersStateModel> {
        override val _type: KClass<LineNumbersStateModel> = LineNumbersStateModel::class
        /**
         * Each call to the getter builds a new RdId from the same literal, so every instance
         * reports one type identifier.
         */
        override val id: RdId get() = RdId(-191982508965548261)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LineNumbersStateModel  {
            // The offsets come first, in the order that the private write emits them; reordering
            // either side would assign values to the wrong fields.
            val startOffset = buffer.readInt()
            val endOffset = buffer.readInt()
            // Each nullable string is preceded by a boolean presence flag, so a null costs only
            // that flag and no string.
            val primaryLineNumber  = if (buffer.readBoolean()) buffer.readString() else null
            val additionalLineNumber  = if (buffer.readBoolean()) buffer.readString() else null
            return LineNumbersStateModel(primaryLineNumber, additionalLineNumber, startOffset, endOffset)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LineNumbersStateModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    /**
     * The layout is two ints, then a flag and an optional string for each line number.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeInt(startOffset)
        buffer.writeInt(endOffset)
        buffer.writeNullable(primaryLineNumber) { buffer.writeString(it) }
        buffer.writeNullable(additionalLineNumber) { buffer.writeString(it) }
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes means a subclass instance, or any other GutterLineStateModel
        // type, never equals this one.
        if (other == null || other::class != this::class) return false
        
        other as LineNumbersStateModel
        
        if (primaryLineNumber != other.primaryLineNumber) return false
        if (additionalLineNumber != other.additionalLineNumber) return false
        if (startOffset != other.startOffset) return false
        if (endOffset != other.endOffset) return false
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int  {
        var __r = 0
        // Kotlin's nullable hashCode gives 0 for null, so a null line number still hashes
        // consistently with equals.
        __r = __r*31 + primaryLineNumber.hashCode()
        __r = __r*31 + additionalLineNumber.hashCode()
        __r = __r*31 + startOffset.hashCode()
        __r = __r*31 + endOffset.hashCode()
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LineNumbersStateModel (")
        printer.indent {
            // Each field goes on its own indented line between the header and the closing
            // parenthesis.
            print("primaryLineNumber = "); primaryLineNumber.print(printer); println()
            print("additionalLineNumber = "); additionalLineNumber.print(printer); println()
            print("startOffset = "); startOffset.print(printer); println()
            print("endOffset = "); endOffset.print(printer); println()
        }
        printer.print(")")
    }
}
