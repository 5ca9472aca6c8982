/*
 * Describes a named project scope with an optional color name and an optional integer color, plus
 * the rd marshaller that encodes it. Write emits name, then colorName and color, each wrapped by
 * writeNullable. Read consumes them in that identical order, so the two must change together.
 * Equality and hashing compare all three fields, and a null value never equals a present one.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdProjectScope (
	val name: String,
	val colorName: String?,
	val color: Int?
) : IPrintable {
	
	companion object : IMarshaller<RdProjectScope> {
		override val _type: KClass<RdProjectScope> = RdProjectScope::class
		
		@Suppress("UNCHECKED_CAST")
		override val id get() = RdId(-7873470007175454464)
		
		@Suppress("DuplicatedCode")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectScope  {
			// name is not wrapped in readNullable, so the wire format has no null case for it;
			// only colorName and color may be absent.
			val name = buffer.readString()
			val colorName = buffer.readNullable{ buffer.readString() }
			val color = buffer.readNullable{ buffer.readInt() }
			return RdProjectScope(name, colorName, color)
		}
		
		@Suppress("DuplicatedCode")
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectScope)  {
			buffer.writeString(value.name)
			buffer.writeNullable(value.colorName) { buffer.writeString(it) }
			buffer.writeNullable(value.color) { buffer.writeInt(it) }
		}
	}
	
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other == null || other::class != this::class) return false
		
		other as RdProjectScope
		
		if (name != other.name) return false
		if (colorName != other.colorName) return false
		if (color != other.color) return false
		
		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		__r = __r*31 + name.hashCode()
		// A null colorName or color adds 0. With both null, the result is name.hashCode()
		// multiplied by 961.
		__r = __r*31 + if (colorName != null) colorName.hashCode() else 0
		__r = __r*31 + if (color != null) color.hashCode() else 0
		return __r
	}
	
	override fun print(printer: PrettyPrinter)  {
		printer.println("RdProjectScope (")
		printer.indent {
			print("name = "); name.print(printer); println()
			print("colorName = "); colorName.print(printer); println()
			print("color = "); color.print(printer); println()
		}
		// The closing parenthesis is printed without a newline, so whatever prints next continues
		// on the same line.
		printer.print(")")
	}
}
