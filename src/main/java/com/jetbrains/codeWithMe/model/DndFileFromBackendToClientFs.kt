/*
 * Carries a drag-and-drop action that moves items from the backend to the client file system,
 * where the items are a list of Int source identifiers. The companion marshaller reads the action
 * type, then the order type, then the source list. The private write method emits the fields in
 * that same order. The wire order differs from the constructor order, in which source comes first,
 * so the two must change together. equals, hashCode and toString all cover the same three fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * actionType and orderType are forwarded to the base class, and only source is stored here.
 */
class DndFileFromBackendToClientFs (
    val source: List<Int>,
    actionType: RdDndActionType,
    orderType: RdDndOrderType
) : AbstractRdProjectViewDndAction(actionType, orderType) {
    //companion
    
    companion object : IMarshaller<DndFileFromBackendToClientFs> {
        override val _type: KClass<DndFileFromBackendToClientFs> = DndFileFromBackendToClientFs::class
        override val id: RdId get() = RdId(1468060213311880794)
        
        /**
         * The wire order is fixed: two enums and then a length-prefixed Int list. Reading in any
         * other order would misparse the buffer.
         */
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DndFileFromBackendToClientFs  {
            val actionType = buffer.readEnum<RdDndActionType>()
            val orderType = buffer.readEnum<RdDndOrderType>()
            // An empty list reads back as an empty source, not as null.
            val source = buffer.readList { buffer.readInt() }
            return DndFileFromBackendToClientFs(source, actionType, orderType)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DndFileFromBackendToClientFs)  {
            // The marshaller delegates to the instance's private write, so that method must stay
            // in step with read.
            value.write(ctx, buffer)
        }
        
        
    }
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeEnum(actionType)
        buffer.writeEnum(orderType)
        // The source list is written last to match read. Each element is written as a plain Int.
        buffer.writeList(source) { v -> buffer.writeInt(v) }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes means an object of any other class is never equal, even if its
        // fields match.
        if (other == null || other::class != this::class) return false
        
        other as DndFileFromBackendToClientFs
        
        if (source != other.source) return false
        if (actionType != other.actionType) return false
        if (orderType != other.orderType) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The result is a standard 31-multiplier fold. For example, with field hashes a, b and c
        // it is (a*31 + b)*31 + c, and overflow wraps silently.
        __r = __r*31 + source.hashCode()
        __r = __r*31 + actionType.hashCode()
        __r = __r*31 + orderType.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("DndFileFromBackendToClientFs (")
        printer.indent {
            print("source = "); source.print(printer); println()
            print("actionType = "); actionType.print(printer); println()
            print("orderType = "); orderType.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String  {
        // A single-line printer flattens the indented block from print into one string.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
