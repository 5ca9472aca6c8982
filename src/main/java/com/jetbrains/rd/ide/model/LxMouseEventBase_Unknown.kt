/*
 * Represents a mouse event of the base shape whose concrete subtype is given only as an id and a
 * byte payload. The companion marshaller can write such an instance but refuses to read one.
 * Writing emits the ten base fields in a fixed order and then the payload bytes. Equality, hashing
 * and printing use only the ten base fields, so the id and payload never affect them.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Constructor is internal, so code outside this module cannot create instances. unknownId is
 * exposed through IUnknownInstance and is not written by the private write; unknownBytes is copied
 * raw after the base fields.
 */
class LxMouseEventBase_Unknown internal constructor (
    type: LxMouseEventType,
    x: Int,
    y: Int,
    xAbs: Int,
    yAbs: Int,
    clickCount: Int,
    causedByTouchEvent: Boolean,
    button: Int,
    popupTrigger: Boolean,
    modifiers: Int,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxMouseEventBase(    type,
    x,
    y,
    xAbs,
    yAbs,
    clickCount,
    causedByTouchEvent,
    button,
    popupTrigger,
    modifiers), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxMouseEventBase_Unknown> {
        override val _type: KClass<LxMouseEventBase_Unknown> = LxMouseEventBase_Unknown::class
        /**
         * A getter, so each access builds a new RdId from the same constant.
         */
        override val id: RdId get() = RdId(7358748878770284080)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxMouseEventBase_Unknown  {
            // Reading always fails, so any buffer that resolves to this marshaller throws instead
            // of producing a value.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxMouseEventBase_Unknown)  {
            // Delegates to the private instance method, which can read the inherited fields in
            // declaration order.
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The field order here is the wire layout, and a reader that expects the base shape
        // depends on it.
        buffer.writeEnum(type)
        buffer.writeInt(x)
        buffer.writeInt(y)
        buffer.writeInt(xAbs)
        buffer.writeInt(yAbs)
        buffer.writeInt(clickCount)
        buffer.writeBool(causedByTouchEvent)
        buffer.writeInt(button)
        buffer.writeBool(popupTrigger)
        buffer.writeInt(modifiers)
        // Written with no length prefix, so the bytes follow the base fields directly and the
        // reader must know where they end.
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact runtime classes, so an instance never equals an object of another
        // LxMouseEventBase subclass with the same field values.
        if (other == null || other::class != this::class) return false
        
        other as LxMouseEventBase_Unknown
        
        // unknownId and unknownBytes are not compared, so two instances with different payloads
        // but equal base fields are equal.
        if (type != other.type) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (xAbs != other.xAbs) return false
        if (yAbs != other.yAbs) return false
        if (clickCount != other.clickCount) return false
        if (causedByTouchEvent != other.causedByTouchEvent) return false
        if (button != other.button) return false
        if (popupTrigger != other.popupTrigger) return false
        if (modifiers != other.modifiers) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Each step multiplies by 31 and adds the next field's hash, so field order matters:
        // hashes 1 then 2 give (0*31+1)*31+2 = 33.
        var __r = 0
        __r = __r*31 + type.hashCode()
        __r = __r*31 + x.hashCode()
        __r = __r*31 + y.hashCode()
        __r = __r*31 + xAbs.hashCode()
        __r = __r*31 + yAbs.hashCode()
        __r = __r*31 + clickCount.hashCode()
        __r = __r*31 + causedByTouchEvent.hashCode()
        __r = __r*31 + button.hashCode()
        __r = __r*31 + popupTrigger.hashCode()
        __r = __r*31 + modifiers.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The header, one indented line per base field and a closing parenthesis; the payload is
        // not printed.
        printer.println("LxMouseEventBase_Unknown (")
        printer.indent {
            print("type = "); type.print(printer); println()
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
            print("xAbs = "); xAbs.print(printer); println()
            print("yAbs = "); yAbs.print(printer); println()
            print("clickCount = "); clickCount.print(printer); println()
            print("causedByTouchEvent = "); causedByTouchEvent.print(printer); println()
            print("button = "); button.print(printer); println()
            print("popupTrigger = "); popupTrigger.print(printer); println()
            print("modifiers = "); modifiers.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
