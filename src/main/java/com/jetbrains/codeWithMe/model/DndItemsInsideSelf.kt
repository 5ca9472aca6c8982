/*
 * Describes a drag-and-drop whose sources are a list of ints and whose target is an int, and
 * carries it across an rd wire. The companion marshaller writes action type, order type, the
 * source list and then the target, and read consumes them in that same order. Equality, hashing
 * and printing all cover the same four fields.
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

class DndItemsInsideSelf (
    val source: List<Int>,
    val target: Int,
    actionType: RdDndActionType,
    orderType: RdDndOrderType
) : AbstractRdProjectViewDndAction(actionType, orderType)
 {
    companion object : IMarshaller<DndItemsInsideSelf> {
        override val _type: KClass<DndItemsInsideSelf> = DndItemsInsideSelf::class
        
        override val id: RdId get() = RdId(5290561730064736833L)
        
        /**
         * Mirrors write field for field; reordering either method alone corrupts decoding.
         */
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DndItemsInsideSelf  {
          val actionType = buffer.readEnum<RdDndActionType>()
          val orderType = buffer.readEnum<RdDndOrderType>()
          // Elements are bare ints with no per-item marshaller, unlike the file-address list in
          // DndFileFromClientFsToBackend.
          val source = buffer.readList { buffer.readInt() }
          val target = buffer.readInt()
          return DndItemsInsideSelf(source, target, actionType, orderType)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DndItemsInsideSelf)  {
          buffer.writeEnum(value.actionType)
          buffer.writeEnum(value.orderType)
          buffer.writeList(value.source) { v -> buffer.writeInt(v) }
          buffer.writeInt(value.target)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Instances of different runtime classes are never equal, even when their fields match.
        if (other == null || other.javaClass != this.javaClass) return false
        
        other as DndItemsInsideSelf
        
        if (source != other.source) return false
        if (target != other.target) return false
        if (actionType != other.actionType) return false
        if (orderType != other.orderType) return false
        
        return true
    }
    /**
     * Worked example: with an empty source list, whose hash is 1 by the List contract, and target
     * 5, the running value goes 0*31+1 = 1, then 1*31+5 = 36, before the two enum hashes are
     * folded in.
     */
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + source.hashCode()
        __r = __r*31 + target.hashCode()
        __r = __r*31 + actionType.hashCode()
        __r = __r*31 + orderType.hashCode()
        return __r
    }
    /**
     * Printing the same fields that equals compares keeps two printed instances distinguishable
     * whenever they are unequal.
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("DndItemsInsideSelf (")
        printer.indent {
            print("source = "); source.print(printer); println()
            print("target = "); target.print(printer); println()
            print("actionType = "); actionType.print(printer); println()
            print("orderType = "); orderType.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * Builds the text with a single-line printer, so the indented layout from print collapses onto
     * one line.
     */
    override fun toString() : String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
