/*
 * An immutable ellipse shape given by a double-precision x, y, width and height, with a companion
 * marshaller that moves it to and from an rd AbstractBuffer. Because it is an LxShape, it can be
 * carried polymorphically inside commands such as LxFillShapeCommand. equals and hashCode cover
 * all four coordinates. toString reuses print through a single-line printer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxEllipseShape (
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
)  : LxShape() {
	companion object : IMarshaller<LxEllipseShape> {
		override val _type: KClass<LxEllipseShape> = LxEllipseShape::class
		override val id: RdId get() = RdId(8663969602671353090)

		/**
		 * The four doubles must be read in the same x, y, width, height order that write emits
		 * them. The values are taken as they arrive, with no range check, so a zero or negative
		 * width or height passes through unchanged.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxEllipseShape  {
			val x = buffer.readDouble()
			val y = buffer.readDouble()
			val width = buffer.readDouble()
			val height = buffer.readDouble()
			return LxEllipseShape(x, y, width, height)
		}

		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxEllipseShape)  {
			buffer.writeDouble(value.x)
			buffer.writeDouble(value.y)
			buffer.writeDouble(value.width)
			buffer.writeDouble(value.height)
		}


	}
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LxEllipseShape

		if (x != other.x) return false
		if (y != other.y) return false
		if (width != other.width) return false
		if (height != other.height) return false

		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		// The hash folds each coordinate by multiplying the running value by 31 and adding the
		// next hash. With x at 1.0 and the other three coordinates at 0.0, the result is
		// 1.0.hashCode() times 29791.
		__r = __r*31 + x.hashCode()
		__r = __r*31 + y.hashCode()
		__r = __r*31 + width.hashCode()
		__r = __r*31 + height.hashCode()
		return __r
	}
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxEllipseShape (")
		printer.indent {
			print("x = "); x.print(printer); println()
			print("y = "); y.print(printer); println()
			print("width = "); width.print(printer); println()
			print("height = "); height.print(printer); println()
		}
		printer.print(")")
	}
	override fun toString(): String  {
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
