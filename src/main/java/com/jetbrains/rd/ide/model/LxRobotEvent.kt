/*
 * Carries one robot input event (an event type, a button mask value, an optional point and an
 * integer amount) across an rd protocol, and the companion marshaller turns it into buffer bytes
 * and back. write and read handle the four fields in the same order and must stay in step, because
 * the buffer has no field names. The explicit equals and hashCode compare all four fields. There
 * is no toString override, so the data class's generated toString is used rather than the
 * PrettyPrinter output.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class LxRobotEvent (
	val type: LxRobotEventType,
	val buttons: Int,
	val point: LxPoint?,
	val amount: Int
) : IPrintable {
	//companion
	
	companion object : IMarshaller<LxRobotEvent> {
		override val _type: KClass<LxRobotEvent> = LxRobotEvent::class
		override val id: RdId get() = RdId(-1449486025102900049L)
		
		/**
		 * Reads fields strictly in the order write emits them; reordering either side without the
		 * other corrupts every later field.
		 */
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRobotEvent  {
			val type = buffer.readEnum<LxRobotEventType>()
			val buttons = buffer.readInt()
			// Uses the rd nullable helpers, which let a null point round-trip. When a point is
			// present, LxPoint's own marshaller handles its contents.
			val point = buffer.readNullable { LxPoint.read(ctx, buffer) }
			val amount = buffer.readInt()
			return LxRobotEvent(type, buttons, point, amount)
		}
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRobotEvent)  {
			buffer.writeEnum(value.type)
			buffer.writeInt(value.buttons)
			buffer.writeNullable(value.point) { LxPoint.write(ctx, buffer, it) }
			buffer.writeInt(value.amount)
		}
		
		
	}
	//equals trait
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		// Requires the exact same runtime class, not just any LxRobotEvent-compatible object.
		if (other == null || other::class != this::class) return false
		
		other as LxRobotEvent
		
		if (type != other.type) return false
		if (buttons != other.buttons) return false
		if (point != other.point) return false
		if (amount != other.amount) return false
		
		return true
	}
	//hash code trait
	override fun hashCode(): Int  {
		// Standard 31-multiplier fold. For example, with buttons 2, point null and amount 3, the
		// result is ((type.hashCode()*31 + 2)*31 + 0)*31 + 3.
		var __r = 0
		__r = __r*31 + type.hashCode()
		__r = __r*31 + buttons.hashCode()
		// A null point contributes 0, so it hashes consistently with the null-equal check in
		// equals.
		__r = __r*31 + if (point != null) point.hashCode() else 0
		__r = __r*31 + amount.hashCode()
		return __r
	}
	//pretty print
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxRobotEvent (")
		printer.indent {
			print("type = "); type.print(printer); println()
			print("buttons = "); buttons.print(printer); println()
			print("point = "); point.print(printer); println()
			print("amount = "); amount.print(printer); println()
		}
		printer.print(")")
	}
}
