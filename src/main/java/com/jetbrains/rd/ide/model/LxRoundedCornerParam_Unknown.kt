/*
 * Represents an LxRoundedCornerParam of a kind this side cannot decode, holding its type id and
 * raw bytes. Its marshaller writes the saved bytes back unchanged, while read throws
 * NotImplementedError.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxRoundedCornerParam_Unknown (
	override val unknownId: RdId,
	val unknownBytes: ByteArray
) : LxRoundedCornerParam(), IUnknownInstance {
	//companion
	
	companion object : IMarshaller<LxRoundedCornerParam_Unknown> {
		override val _type: KClass<LxRoundedCornerParam_Unknown> = LxRoundedCornerParam_Unknown::class
		override val id: RdId get() = RdId(5885394680593221269L)
		
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxRoundedCornerParam_Unknown  {
			throw NotImplementedError("Unknown instances should not be read via serializer")
		}
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxRoundedCornerParam_Unknown)  {
			// Only the raw bytes are written here, with no id or length in front of them.
			buffer.writeByteArrayRaw(value.unknownBytes)
		}
		
		
	}
	//equals trait
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		// Only the class is compared, not unknownId or unknownBytes, so any two instances are
		// equal. hashCode below always returns 0, which matches this.
		if (other == null || other::class != this::class) return false
		
		return true
	}
	//hash code trait
	override fun hashCode(): Int  {
		var __r = 0
		return __r
	}
	//pretty print
	override fun print(printer: PrettyPrinter)  {
		// Only the header and closing parenthesis are printed; neither the id nor the bytes
		// appear.
		printer.println("LxRoundedCornerParam_Unknown (")
		printer.print(")")
	}
	override fun toString(): String  {
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
