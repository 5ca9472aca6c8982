/*
 * Describes a drag-and-drop of files addressed on the client's file system onto a backend target
 * identified by an int, and carries that description across an rd wire. The companion marshaller
 * writes and reads the fields in one fixed order: action type, order type, the file-address list,
 * then the target. The two inherited enums come first even though the constructor lists them last.
 * Equality and hashing cover all four fields, and toString reuses the form that print builds.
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
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class DndFileFromClientFsToBackend (
    val remoteFiles: List<RemoteFileAddress>,
    val target: Int,
    actionType: RdDndActionType,
    orderType: RdDndOrderType
) : AbstractRdProjectViewDndAction(actionType, orderType)
 {
    /**
     * Serializer for this class; read must consume fields in exactly the order write emits them,
     * or every field after the first mismatch is decoded from the wrong bytes.
     */
    companion object : IMarshaller<DndFileFromClientFsToBackend> {
        override val _type: KClass<DndFileFromClientFsToBackend> = DndFileFromClientFsToBackend::class
        
        /**
         * Identifier the framework pairs with this marshaller; the getter builds a new RdId from
         * the same constant on each access.
         */
        override val id: RdId get() = RdId(326960447284938644L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DndFileFromClientFsToBackend  {
          val actionType = buffer.readEnum<RdDndActionType>()
          val orderType = buffer.readEnum<RdDndOrderType>()
          // Each element is decoded by RemoteFileAddress's own marshaller, so this list's wire
          // layout also depends on that type's layout.
          val remoteFiles = buffer.readList { RemoteFileAddress.read(ctx, buffer) }
          val target = buffer.readInt()
          return DndFileFromClientFsToBackend(remoteFiles, target, actionType, orderType)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DndFileFromClientFsToBackend)  {
          buffer.writeEnum(value.actionType)
          buffer.writeEnum(value.orderType)
          buffer.writeList(value.remoteFiles) { v -> RemoteFileAddress.write(ctx, buffer, v) }
          buffer.writeInt(value.target)
        }
        
        
    }
    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals this one,
     * even with equal fields.
     */
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other.javaClass != this.javaClass) return false
        
        other as DndFileFromClientFsToBackend
        
        if (remoteFiles != other.remoteFiles) return false
        if (target != other.target) return false
        if (actionType != other.actionType) return false
        if (orderType != other.orderType) return false
        
        return true
    }
    /**
     * Folds the field hashes in declaration order starting at 0; for field hashes a, b, c and d
     * the result is ((a*31 + b)*31 + c)*31 + d, and Int overflow wraps silently.
     */
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + remoteFiles.hashCode()
        __r = __r*31 + target.hashCode()
        __r = __r*31 + actionType.hashCode()
        __r = __r*31 + orderType.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("DndFileFromClientFsToBackend (")
        printer.indent {
            print("remoteFiles = "); remoteFiles.print(printer); println()
            print("target = "); target.print(printer); println()
            print("actionType = "); actionType.print(printer); println()
            print("orderType = "); orderType.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * The single-line printer turns the indented layout from print into a one-line string.
     */
    override fun toString() : String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
