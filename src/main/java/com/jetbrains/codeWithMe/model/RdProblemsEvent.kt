/*
 * Pairs a flag telling whether a file has errors with that file's identifier, and supplies the rd
 * marshaller that sends the pair. The flag travels first as a boolean. The file then goes through
 * the context's polymorphic serializers, and read takes both back in that same order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdProblemsEvent (
	val hasError: Boolean,
	val file: RdFileId
) : IPrintable {
	
	companion object : IMarshaller<RdProblemsEvent> {
		override val _type: KClass<RdProblemsEvent> = RdProblemsEvent::class
		
		@Suppress("UNCHECKED_CAST")
		override val id get() = RdId(-4270102761253612639)
		
		@Suppress("DuplicatedCode")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProblemsEvent  {
			val hasError = buffer.readBool()
			// The polymorphic read restores the concrete RdFileId subtype written by
			// writePolymorphic, so that subtype must be known to ctx.serializers on the reading
			// side.
			val file = ctx.serializers.readPolymorphic<RdFileId>(ctx, buffer, RdFileId)
			return RdProblemsEvent(hasError, file)
		}
		
		@Suppress("DuplicatedCode")
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProblemsEvent)  {
			buffer.writeBool(value.hasError)
			// file is non-null, so it is written unconditionally with no null marker.
			ctx.serializers.writePolymorphic(ctx, buffer, value.file)
		}
	}
	
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other == null || other::class != this::class) return false
		
		other as RdProblemsEvent
		
		if (hasError != other.hasError) return false
		if (file != other.file) return false
		
		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		// Boolean.hashCode is 1231 for true and 1237 for false, so an event with hasError true
		// hashes to 1231 * 31 + file.hashCode().
		__r = __r*31 + hasError.hashCode()
		__r = __r*31 + file.hashCode()
		return __r
	}
	
	override fun print(printer: PrettyPrinter)  {
		printer.println("RdProblemsEvent (")
		printer.indent {
			print("hasError = "); hasError.print(printer); println()
			print("file = "); file.print(printer); println()
		}
		printer.print(")")
	}
}
