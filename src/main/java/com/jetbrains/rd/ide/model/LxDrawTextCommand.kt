/*
 * An immutable command that draws a string inside a float box given by x, y, width and height,
 * paired with a companion marshaller that moves it to and from an rd AbstractBuffer. The
 * marshaller does no framing of its own: read takes the fields back in the same sequence that
 * write emits them. equals and hashCode use all five fields. toString goes through print with a
 * single-line PrettyPrinter, so both textual forms share one layout.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxDrawTextCommand (
    val text: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float
)  : LxDrawCommand() {
	companion object : IMarshaller<LxDrawTextCommand> {
		override val _type: KClass<LxDrawTextCommand> = LxDrawTextCommand::class
		override val id: RdId get() = RdId(-8552623776940546437)

		/**
		 * Fields are read in exactly the order write puts them: text first, then x, y, width and
		 * height. Swapping any two reads, or changing the write order alone, silently shifts every
		 * later value.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawTextCommand  {
			val text = buffer.readString()
			val x = buffer.readFloat()
			val y = buffer.readFloat()
			val width = buffer.readFloat()
			val height = buffer.readFloat()
			return LxDrawTextCommand(text, x, y, width, height)
		}

		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawTextCommand)  {
			buffer.writeString(value.text)
			buffer.writeFloat(value.x)
			buffer.writeFloat(value.y)
			buffer.writeFloat(value.width)
			buffer.writeFloat(value.height)
		}


	}
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LxDrawTextCommand

		if (text != other.text) return false
		if (x != other.x) return false
		if (y != other.y) return false
		if (width != other.width) return false
		if (height != other.height) return false

		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		// The hash is built up as h1*31^4 + h2*31^3 + … + h5 in wrapping Int arithmetic. For
		// example, a text hash of 1 with all four floats at 0f gives 1, 31, 961, 29791 and finally
		// 923521.
		__r = __r*31 + text.hashCode()
		__r = __r*31 + x.hashCode()
		__r = __r*31 + y.hashCode()
		__r = __r*31 + width.hashCode()
		__r = __r*31 + height.hashCode()
		return __r
	}
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxDrawTextCommand (")
		printer.indent {
			print("text = "); text.print(printer); println()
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
