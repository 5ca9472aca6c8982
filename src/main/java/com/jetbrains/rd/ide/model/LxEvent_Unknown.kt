/*
 * Holds an LxEvent whose type the reading side did not recognize, keeping its unknownId and raw
 * unknownBytes so the event can still be written back out. The marshaller works in only one
 * direction: read always throws NotImplementedError. Instances therefore have to come through the
 * internal constructor, not from this serializer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxEvent_Unknown internal constructor(
	override val unknownId: RdId,
	val unknownBytes : ByteArray
)  : LxEvent(), IUnknownInstance {
	companion object : IMarshaller<LxEvent_Unknown> {
		override val _type: KClass<LxEvent_Unknown> = LxEvent_Unknown::class
		override val id: RdId get() = RdId(-7869621005877389114)

		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxEvent_Unknown  {
			throw NotImplementedError("Unknown instances should not be read via serializer")
		}

		/**
		 * Only unknownBytes reaches the buffer. unknownId is not written by this method, and no
		 * other field of the instance is written either.
		 */
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxEvent_Unknown)  {
			buffer.writeByteArrayRaw(value.unknownBytes)
		}


	}
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LxEvent_Unknown

		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		return __r
	}
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxEvent_Unknown (")
		printer.print(")")
	}
	override fun toString(): String  {
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
