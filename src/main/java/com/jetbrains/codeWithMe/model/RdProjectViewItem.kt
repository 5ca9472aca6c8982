/*
 * Holds one project-view item as an immutable pair: an optional parent index and a descriptor. The
 * companion marshaller reads and writes parentId as a nullable Int, followed by the descriptor.
 * The custom equals and hashCode both use these two fields, so equal items hash alike.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdProjectViewItem (
    val parentId: Int?,
    val descriptor: RdProjectViewItemDescriptor
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdProjectViewItem> {
        override val _type: KClass<RdProjectViewItem> = RdProjectViewItem::class
        
        override val id: RdId get() = RdId(-8194086459432821460L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectViewItem  {
            // A presence flag comes first, and the Int follows only when it is set; write uses the
            // same layout.
            val parentId = buffer.readNullable { buffer.readInt() }
            val descriptor = RdProjectViewItemDescriptor.read(ctx, buffer)
            return RdProjectViewItem(parentId, descriptor)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectViewItem)  {
            value.write(ctx, buffer)
        }
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeNullable(parentId) { buffer.writeInt(it) }
        RdProjectViewItemDescriptor.write(ctx, buffer, descriptor)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes instead of using an is-check means an instance of any subclass
        // never equals this class.
        if (other == null || other::class != this::class) return false
        
        other as RdProjectViewItem
        
        if (parentId != other.parentId) return false
        if (descriptor != other.descriptor) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // A null parentId hashes to 0. With parentId 3 and descriptor hash h, the result is
        // (0*31+3)*31+h = 93+h.
        __r = __r*31 + parentId.hashCode()
        __r = __r*31 + descriptor.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdProjectViewItem (")
        printer.indent {
            print("parentId = "); parentId.print(printer); println()
            print("descriptor = "); descriptor.print(printer); println()
        }
        printer.print(")")
    }
}
