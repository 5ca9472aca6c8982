/*
 * Holds a socket's state with an optional address and an optional failure text, and carries the rd
 * marshaller that moves it between peers. The companion's read and write handle the fields in the
 * same order: state, then address, then reason. If that order differs, every later field on the
 * stream is misread. Equality, hashing and pretty-printing all cover the same three fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdPortState (
	val socketState: SocketState,
	val socketAddress: RdSocketAddress?,
	val failedReason: String?
) : IPrintable {
	
	companion object : IMarshaller<RdPortState> {
		override val _type: KClass<RdPortState> = RdPortState::class
		
		@Suppress("UNCHECKED_CAST")
		override val id get() = RdId(552685932539952235)
		
		@Suppress("DuplicatedCode")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdPortState  {
			// write stores the constant's ordinal, so reordering or inserting SocketState
			// constants changes what already-encoded values decode to.
			val socketState = buffer.readEnum<SocketState>()
			val socketAddress = buffer.readNullable{ RdSocketAddress.read(ctx, buffer) }
			val failedReason = buffer.readNullable{ buffer.readString() }
			return RdPortState(socketState, socketAddress, failedReason)
		}
		
		@Suppress("DuplicatedCode")
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdPortState)  {
			buffer.writeInt(value.socketState.ordinal)
			// The nested RdSocketAddress marshaller is called only when an address is present; a
			// null address or reason round-trips as null.
			buffer.writeNullable(value.socketAddress) { RdSocketAddress.write(ctx, buffer, it) }
			buffer.writeNullable(value.failedReason) { buffer.writeString(it) }
		}
	}
	
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		// Comparing runtime classes rather than using an instanceof check means an object of any
		// other class is never equal, even with matching fields.
		if (other == null || other::class != this::class) return false
		
		other as RdPortState
		
		if (socketState != other.socketState) return false
		if (socketAddress != other.socketAddress) return false
		if (failedReason != other.failedReason) return false
		
		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		__r = __r*31 + socketState.hashCode()
		// Nullable fields add 0. With address and reason both null, the result is
		// socketState.hashCode() times 961 (31 squared).
		__r = __r*31 + if (socketAddress != null) socketAddress.hashCode() else 0
		__r = __r*31 + if (failedReason != null) failedReason.hashCode() else 0
		return __r
	}
	
	override fun print(printer: PrettyPrinter)  {
		printer.println("RdPortState (")
		printer.indent {
			print("socketState = "); socketState.print(printer); println()
			print("socketAddress = "); socketAddress.print(printer); println()
			print("failedReason = "); failedReason.print(printer); println()
		}
		printer.print(")")
	}
}
