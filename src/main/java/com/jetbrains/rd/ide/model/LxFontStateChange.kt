/*
 * A state change that carries a single LxFont, with a companion marshaller that writes and reads
 * the font through the serializers' polymorphic path. That lets the concrete LxFont subclass
 * survive a round trip through the buffer. equals, hashCode and print each delegate to the wrapped
 * font. toString renders that same print output on a single line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxFontStateChange (
    val font: LxFont
)  : LxStateChange() {
	companion object : IMarshaller<LxFontStateChange> {
		override val _type: KClass<LxFontStateChange> = LxFontStateChange::class
		override val id: RdId get() = RdId(3399518159995920595)

		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxFontStateChange  {
			// The font is restored as whichever LxFont subtype writePolymorphic recorded. The read
			// side therefore depends on write having used the polymorphic call, not a direct
			// marshaller.
			val font = ctx.serializers.readPolymorphic<LxFont>(ctx, buffer, LxFont)
			return LxFontStateChange(font)
		}

		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxFontStateChange)  {
			ctx.serializers.writePolymorphic(ctx, buffer, value.font)
		}
	}
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LxFontStateChange

		if (font != other.font) return false

		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		// With one field, the fold reduces to 0*31 + font.hashCode(), so the hash is exactly the
		// font's own hash.
		__r = __r*31 + font.hashCode()
		return __r
	}
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxFontStateChange (")
		printer.indent {
			print("font = "); font.print(printer); println()
		}
		printer.print(")")
	}
	override fun toString(): String  {
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
