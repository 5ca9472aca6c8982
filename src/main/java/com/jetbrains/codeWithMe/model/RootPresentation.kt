/*
 * Holds three optional strings and an execution id passed to TestsModel, and converts instances to
 * and from a binary buffer. The companion marshaller's read rebuilds an instance field by field,
 * while its write delegates to the private instance write, so both must keep one field order.
 * Equality and hashing cover all four values, and toString prints them on one line.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RootPresentation (
    val presentation: String?,
    val comment: String?,
    val locationUrl: String?,
    executionId: Long
) : TestsModel(
    executionId
) {
    
    companion object : IMarshaller<RootPresentation> {
        override val _type: KClass<RootPresentation> = RootPresentation::class
        override val id: RdId get() = RdId(5083764777849147215L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RootPresentation  {
            
            // The execution id comes first, then presentation, comment and locationUrl; changing
            // this order here or in write breaks decoding of data written by the other side.
            val executionId = buffer.readLong()
            // Each optional string is a boolean presence flag, followed by the string only when
            // the flag is true.
            val presentation = if (buffer.readBoolean()) buffer.readString() else null
            val comment = if (buffer.readBoolean()) buffer.readString() else null
            val locationUrl = if (buffer.readBoolean()) buffer.readString() else null
            return RootPresentation(presentation, comment, locationUrl, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RootPresentation)  {
            value.write(ctx, buffer)
        }
        
        
    }
    /**
     * writeNullable supplies the presence flag that read checks before each string.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeLong(executionId)
        buffer.writeNullable(presentation) { buffer.writeString(it) }
        buffer.writeNullable(comment) { buffer.writeString(it) }
        buffer.writeNullable(locationUrl) { buffer.writeString(it) }
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact runtime classes keeps a subclass instance from ever equaling this one.
        if (other == null || other::class != this::class) return false
        
        other as RootPresentation
        
        if (presentation != other.presentation) return false
        if (comment != other.comment) return false
        if (locationUrl != other.locationUrl) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + if (presentation != null) presentation.hashCode() else 0
        __r = __r*31 + if (comment != null) comment.hashCode() else 0
        __r = __r*31 + if (locationUrl != null) locationUrl.hashCode() else 0
        // A null string adds 0, so with all strings null and executionId 0 the result is 0.
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RootPresentation (")
        printer.indent {
            print("presentation = "); presentation.print(printer); println()
            print("comment = "); comment.print(printer); println()
            print("locationUrl = "); locationUrl.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
