/*
 * Describes a rounded rectangle as six Double values (position, size and corner arc sizes) as one
 * concrete LxShape that can be sent over an rd protocol. The companion marshaller writes and reads
 * the six doubles in one fixed order. equals and hashCode combine the same six fields. toString
 * reuses the multi-line print method through a single-line PrettyPrinter, so logging and pretty
 * printing show the same fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxRoundRectShape (
	val x: Double,
	val y: Double,
	val width: Double,
	val height: Double,
	val arcWidth: Double,
	val arcHeight: Double
) : LxShape() {
	//companion
	
	companion object : IMarshaller<LxRoundRectShape> {
		override val _type: KClass<LxRoundRectShape> = LxRoundRectShape::class
		override val id: RdId get() = RdId(-5424663157295360754L)
		
		/**
		 * The six doubles carry no tags. The field order here must match write exactly, or values
		 * land in the wrong properties.
		 */
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRoundRectShape  {
			val x = buffer.readDouble()
			val y = buffer.readDouble()
			val width = buffer.readDouble()
			val height = buffer.readDouble()
			val arcWidth = buffer.readDouble()
			val arcHeight = buffer.readDouble()
			return LxRoundRectShape(x, y, width, height, arcWidth, arcHeight)
		}
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRoundRectShape)  {
			buffer.writeDouble(value.x)
			buffer.writeDouble(value.y)
			buffer.writeDouble(value.width)
			buffer.writeDouble(value.height)
			buffer.writeDouble(value.arcWidth)
			buffer.writeDouble(value.arcHeight)
		}
		
		
	}
	//equals trait
	override fun equals(other: Any?): Boolean  {
		// The identity check comes first, so an instance always equals itself. This holds even if
		// a field is NaN, because the field comparisons below use IEEE Double comparison, where
		// NaN never equals NaN.
		if (this === other) return true
		// Exact class match, so an LxShape of another subclass is never equal to this one, even
		// with matching numbers.
		if (other == null || other::class != this::class) return false
		
		other as LxRoundRectShape
		
		if (x != other.x) return false
		if (y != other.y) return false
		if (width != other.width) return false
		if (height != other.height) return false
		if (arcWidth != other.arcWidth) return false
		if (arcHeight != other.arcHeight) return false
		
		return true
	}
	//hash code trait
	override fun hashCode(): Int  {
		// Folds all six fields in declaration order with the factor 31, so the same six values
		// always give the same hash.
		var __r = 0
		__r = __r*31 + x.hashCode()
		__r = __r*31 + y.hashCode()
		__r = __r*31 + width.hashCode()
		__r = __r*31 + height.hashCode()
		__r = __r*31 + arcWidth.hashCode()
		__r = __r*31 + arcHeight.hashCode()
		return __r
	}
	//pretty print
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxRoundRectShape (")
		printer.indent {
			print("x = "); x.print(printer); println()
			print("y = "); y.print(printer); println()
			print("width = "); width.print(printer); println()
			print("height = "); height.print(printer); println()
			print("arcWidth = "); arcWidth.print(printer); println()
			print("arcHeight = "); arcHeight.print(printer); println()
		}
		printer.print(")")
	}
	override fun toString(): String  {
		// singleLine() flattens the indented layout from print into one line for toString.
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
