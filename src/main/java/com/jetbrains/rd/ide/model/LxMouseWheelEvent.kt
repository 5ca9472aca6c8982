/*
 * Defines the mouse wheel event, which adds four scroll fields to the ten base mouse event fields
 * and supplies its own binary marshaller. The wire layout puts the ten base fields first and the
 * four wheel fields after them. The constructor lists the wheel fields first, so read has to
 * collect every value in wire order before it can call the constructor. The companion's write
 * delegates to a private instance method that mirrors read step by step. Equality, hashing and
 * pretty printing cover all fourteen fields, with the wheel fields first.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The constructor takes the four wheel fields before the base fields, which is the reverse of the
 * wire order used by read and write.
 */
class LxMouseWheelEvent (
    val scrollType: Int,
    val scrollAmount: Int,
    val wheelRotation: Int,
    val preciseWheelRotation: Double,
    type: LxMouseEventType,
    x: Int,
    y: Int,
    xAbs: Int,
    yAbs: Int,
    clickCount: Int,
    causedByTouchEvent: Boolean,
    button: Int,
    popupTrigger: Boolean,
    modifiers: Int
) : LxMouseEventBase(    type,
    x,
    y,
    xAbs,
    yAbs,
    clickCount,
    causedByTouchEvent,
    button,
    popupTrigger,
    modifiers)
 {
    //companion
    
    companion object : IMarshaller<LxMouseWheelEvent> {
        override val _type: KClass<LxMouseWheelEvent> = LxMouseWheelEvent::class
        /**
         * A getter that constructs a fresh RdId from a constant on every access.
         */
        override val id: RdId get() = RdId(-5153005394344124539)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxMouseWheelEvent  {
            // Reads the base fields first, in the same order that write emits them; reordering
            // these lines without changing write corrupts every later value.
            val type = buffer.readEnum<LxMouseEventType>()
            val x = buffer.readInt()
            val y = buffer.readInt()
            val xAbs = buffer.readInt()
            val yAbs = buffer.readInt()
            val clickCount = buffer.readInt()
            val causedByTouchEvent = buffer.readBool()
            val button = buffer.readInt()
            val popupTrigger = buffer.readBool()
            val modifiers = buffer.readInt()
            // The wheel fields follow the base fields on the wire, which is the opposite of their
            // place in the constructor.
            val scrollType = buffer.readInt()
            val scrollAmount = buffer.readInt()
            val wheelRotation = buffer.readInt()
            val preciseWheelRotation = buffer.readDouble()
            // Passes locals by position into the constructor's order, so scrollType reaches the
            // first parameter even though it was the eleventh value read.
            return LxMouseWheelEvent(scrollType, scrollAmount, wheelRotation, preciseWheelRotation, type, x, y, xAbs, yAbs, clickCount, causedByTouchEvent, button, popupTrigger, modifiers)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxMouseWheelEvent)  {
            // Delegates to the private instance write so the layout is defined in one place next
            // to the fields.
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // Must stay in step with read: the same types in the same sequence, with the enum first.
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
        buffer.writeInt(scrollType)
        buffer.writeInt(scrollAmount)
        buffer.writeInt(wheelRotation)
        // The only field written as a double; read uses readDouble at the same position.
        buffer.writeDouble(preciseWheelRotation)
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires the exact same runtime class, so a base event or another subclass with matching
        // fields is never equal.
        if (other == null || other::class != this::class) return false
        
        other as LxMouseWheelEvent
        
        if (scrollType != other.scrollType) return false
        if (scrollAmount != other.scrollAmount) return false
        if (wheelRotation != other.wheelRotation) return false
        // preciseWheelRotation is compared as a Double, unlike the Int and Boolean fields around
        // it.
        if (preciseWheelRotation != other.preciseWheelRotation) return false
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
        // Folds fields in constructor order with multiplier 31, so two events that differ only by
        // swapping scrollType and scrollAmount values usually hash differently.
        var __r = 0
        __r = __r*31 + scrollType.hashCode()
        __r = __r*31 + scrollAmount.hashCode()
        __r = __r*31 + wheelRotation.hashCode()
        __r = __r*31 + preciseWheelRotation.hashCode()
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
        printer.println("LxMouseWheelEvent (")
        // The indent block prints each field on its own line, wheel fields first, and the closing
        // parenthesis is added after it.
        printer.indent {
            print("scrollType = "); scrollType.print(printer); println()
            print("scrollAmount = "); scrollAmount.print(printer); println()
            print("wheelRotation = "); wheelRotation.print(printer); println()
            print("preciseWheelRotation = "); preciseWheelRotation.print(printer); println()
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
    
    /**
     * Uses a single-line printer, so toString produces the same fields as print without the line
     * breaks.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
