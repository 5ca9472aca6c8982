/*
 * Open value class pairing an actionId with a text string, with a companion that marshals it and
 * reads subtypes this side does not know. Both strings travel in the order actionId then text in
 * write, read and readUnknownInstance alike. equals, hashCode and print cover both fields, and
 * equals requires the same exact class.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class ActionRegistrationModel (
    val actionId: String,
    val text: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<ActionRegistrationModel>, IAbstractDeclaration<ActionRegistrationModel> {
        override val _type: KClass<ActionRegistrationModel> = ActionRegistrationModel::class
        override val id: RdId get() = RdId(-959746723956173625)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ActionRegistrationModel  {
            // Order must match write: reading text first would swap the two values without any
            // error, since both are strings.
            val actionId = buffer.readString()
            val text = buffer.readString()
            return ActionRegistrationModel(actionId, text)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ActionRegistrationModel)  {
            buffer.writeString(value.actionId)
            buffer.writeString(value.text)
        }
        
        /**
         * For example, with start 0, size 50 and the two strings ending at position 35, 15 bytes
         * belong to the subtype and are skipped.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): ActionRegistrationModel  {
            val objectStartPosition = buffer.position
            val actionId = buffer.readString()
            val text = buffer.readString()
            // a subtype this side does not know: its own fields are skipped, the ActionRegistrationModel fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return ActionRegistrationModel(actionId, text)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as ActionRegistrationModel
        
        if (actionId != other.actionId) return false
        if (text != other.text) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + actionId.hashCode()
        // Combines as 31 * actionId.hashCode() + text.hashCode() in Int arithmetic that wraps on
        // overflow, so swapping the two strings usually changes the hash.
        __r = __r*31 + text.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ActionRegistrationModel (")
        printer.indent {
            print("actionId = "); actionId.print(printer); println()
            print("text = "); text.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
