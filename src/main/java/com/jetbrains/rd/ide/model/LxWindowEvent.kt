/*
 * Carries a window event of some LxWindowEventType together with an optional opposite window
 * reference, and defines how it is sent over the wire, compared and printed. write sends the enum
 * as its ordinal Int and then the nullable reference through the polymorphic serializers, and read
 * decodes them in that order. equals and hashCode accept a null oppositeWindow, with hashCode
 * counting it as 0.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("KDocMissingDocumentation")
class LxWindowEvent(
    val type: LxWindowEventType,
    val oppositeWindow: LxWindowRef?
) : LxEvent()
 {
    @Suppress("DEPRECATION")
    companion object : IMarshaller<LxWindowEvent> {
        override val id: RdId get() = RdId(-8036629198065979893)
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<LxWindowEvent> = LxWindowEvent::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxWindowEvent  {
            // The type travels as its ordinal, so reordering or inserting LxWindowEventType
            // constants changes which constant a given Int decodes to.
            val type = buffer.readEnum<LxWindowEventType>()
            // readNullable pairs with the writeNullable call in write and wraps the polymorphic
            // read of the LxWindowRef, so oppositeWindow may decode as null.
            val oppositeWindow = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, LxWindowRef) }
            return LxWindowEvent(type, oppositeWindow)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxWindowEvent)  {
            buffer.writeInt(value.type.ordinal)
            buffer.writeNullable(value.oppositeWindow) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxWindowEvent
        
        if (type != other.type) return false
        if (oppositeWindow != other.oppositeWindow) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + type.hashCode()
        // A null oppositeWindow contributes 0, so such an event hashes to type.hashCode()*31.
        __r = __r*31 + (oppositeWindow?.hashCode() ?: 0)
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxWindowEvent (")
        printer.indent {
            print("type = "); type.print(printer); println()
            print("oppositeWindow = "); oppositeWindow.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
