/*
 * Wraps one AbstractColor as a concrete LxRoundedCornerParam for sending over an rd protocol.
 * Because AbstractColor has several possible concrete types, the marshaller goes through the
 * polymorphic serializers in the SerializationCtx instead of a fixed reader. equals, hashCode and
 * print all defer to the wrapped color.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxRoundedCornerParamColor (
	val value: AbstractColor
) : LxRoundedCornerParam() {
	//companion
	
	companion object : IMarshaller<LxRoundedCornerParamColor> {
		override val _type: KClass<LxRoundedCornerParamColor> = LxRoundedCornerParamColor::class
		override val id: RdId get() = RdId(-4244454541013920807L)
		
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRoundedCornerParamColor  {
			// readPolymorphic uses the type information recorded by writePolymorphic to build the
			// right concrete AbstractColor. AbstractColor is passed as the expected base type.
			val value = ctx.serializers.readPolymorphic<AbstractColor>(ctx, buffer, AbstractColor)
			return LxRoundedCornerParamColor(value)
		}
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRoundedCornerParamColor)  {
			// Only the color is written. The wrapper itself adds no bytes of its own, so read
			// consumes exactly one polymorphic value.
			ctx.serializers.writePolymorphic(ctx, buffer, value.value)
		}
		
		
	}
	//equals trait
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other == null || other::class != this::class) return false
		
		other as LxRoundedCornerParamColor
		
		if (value != other.value) return false
		
		return true
	}
	//hash code trait
	override fun hashCode(): Int  {
		var __r = 0
		// With one field, the result is simply 0*31 + value.hashCode(), which is the color's own
		// hash.
		__r = __r*31 + value.hashCode()
		return __r
	}
	//pretty print
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxRoundedCornerParamColor (")
		printer.indent {
			print("value = "); value.print(printer); println()
		}
		printer.print(")")
	}
	override fun toString(): String  {
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
