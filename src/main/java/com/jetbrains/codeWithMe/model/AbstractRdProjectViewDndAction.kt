/*
 * Carries a pair of enum values, an action type and an order type, across an rd protocol and gives
 * them value equality and pretty printing. The companion is both the marshaller and the abstract
 * declaration. write puts actionType and then orderType into the buffer, and read takes them back
 * in the same order. readUnknownInstance rebuilds the same base fields from a payload whose
 * subtype id this side does not know, then skips whatever bytes that subtype added.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class AbstractRdProjectViewDndAction (
    val actionType: RdDndActionType,
    val orderType: RdDndOrderType
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AbstractRdProjectViewDndAction>, IAbstractDeclaration<AbstractRdProjectViewDndAction> {
        override val _type: KClass<AbstractRdProjectViewDndAction> = AbstractRdProjectViewDndAction::class
        /**
         * Id that names this type on the wire; it is a getter, so a new RdId is built on each
         * access rather than stored.
         */
        override val id: RdId get() = RdId(135226856733691193)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AbstractRdProjectViewDndAction  {
            val actionType = buffer.readEnum<RdDndActionType>()
            val orderType = buffer.readEnum<RdDndOrderType>()
            return AbstractRdProjectViewDndAction(actionType, orderType)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AbstractRdProjectViewDndAction)  {
            buffer.writeEnum(value.actionType)
            buffer.writeEnum(value.orderType)
        }
        
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): AbstractRdProjectViewDndAction  {
            val objectStartPosition = buffer.position
            val actionType = buffer.readEnum<RdDndActionType>()
            val orderType = buffer.readEnum<RdDndOrderType>()
            // size counts from objectStartPosition, so this skips what is left after the two
            // enums. For example, start 100, size 20 and enums ending at 108 leave 12 trailing
            // bytes, which are read and dropped so the next value starts at 120.
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return AbstractRdProjectViewDndAction(actionType, orderType)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing KClass rather than using is means a subclass instance never equals a base
        // instance, which keeps equals symmetric for this open class.
        if (other == null || other::class != this::class) return false
        
        other as AbstractRdProjectViewDndAction
        
        if (actionType != other.actionType) return false
        if (orderType != other.orderType) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Fields are mixed in declaration order with factor 31, so field hashes a and b give a*31
        // + b.
        __r = __r*31 + actionType.hashCode()
        __r = __r*31 + orderType.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AbstractRdProjectViewDndAction (")
        printer.indent {
            print("actionType = "); actionType.print(printer); println()
            print("orderType = "); orderType.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
