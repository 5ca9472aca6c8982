/*
 * Holds a window id and an ordered list of selected node ids as an immutable value, with a
 * companion marshaller that moves it to and from a binary buffer. The write method emits the int
 * before the list, and read must consume them in that same order. Equality and hashing use both
 * fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LocalChangesTimestampModel (
    val windowId: Int,
    val selectedNodeIds: List<Int>
) : UpgradableActionTimestampModel()
 {
    //companion
    
    companion object : IMarshaller<LocalChangesTimestampModel> {
        override val _type: KClass<LocalChangesTimestampModel> = LocalChangesTimestampModel::class
        override val id: RdId get() = RdId(4117477972511844638)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LocalChangesTimestampModel  {
            val windowId = buffer.readInt()
            // This mirrors the writeList call in write, so any change to field order or element
            // type must be made in both places.
            val selectedNodeIds = buffer.readList { buffer.readInt() }
            return LocalChangesTimestampModel(windowId, selectedNodeIds)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LocalChangesTimestampModel)  {
            buffer.writeInt(value.windowId)
            buffer.writeList(value.selectedNodeIds) { v -> buffer.writeInt(v) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes, not using an is-check, means an instance of a subclass never
        // equals this type.
        if (other == null || other::class != this::class) return false
        
        other as LocalChangesTimestampModel
        
        if (windowId != other.windowId) return false
        if (selectedNodeIds != other.selectedNodeIds) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For example, windowId 3 with an empty list gives (0*31+3)*31+1 = 94.
        __r = __r*31 + windowId.hashCode()
        __r = __r*31 + selectedNodeIds.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LocalChangesTimestampModel (")
        // Inside this block, print and println go to the printer, so each field appears indented
        // on its own line.
        printer.indent {
            print("windowId = "); windowId.print(printer); println()
            print("selectedNodeIds = "); selectedNodeIds.print(printer); println()
        }
        printer.print(")")
    }
}
