/*
 * Carries a request to find a file by an optional id or path, with sendContent and forceVfsRefresh
 * flags, across the rd protocol. The companion read rebuilds an instance field by field in the
 * exact order the private write emits them: id, path, sendContent, forceVfsRefresh. The companion
 * write forwards to that instance method, so any reordering must be made in both places.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdFindFileParams(
	val id: RdFileId?,
	val path: String?,
	val sendContent: Boolean,
	val forceVfsRefresh: Boolean = false
) : IPrintable{
	//companion
	
	companion object : IMarshaller<RdFindFileParams> {
		override val _type: KClass<RdFindFileParams> = RdFindFileParams::class
		
		override val id: RdId get() = RdId(3719241366449055168L)
		
		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdFindFileParams  {
			// Each nullable field has a boolean prefix; when id is absent, no polymorphic payload
			// follows and reading moves straight to the path flag.
			val id = if (buffer.readBoolean())  ctx.serializers.readPolymorphic(ctx, buffer, RdFileId) else null
			val path = if (buffer.readBoolean()) buffer.readString() else null
			val sendContent = buffer.readBool()
			// forceVfsRefresh is always on the wire even though its constructor default is false,
			// so both the reader and the writer must include it.
			val forceVfsRefresh = buffer.readBool()
			return RdFindFileParams(id, path, sendContent, forceVfsRefresh)
		}
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdFindFileParams)  {
			value.write(ctx, buffer)
		}
		
		
	}
	//pretty print
	override fun print(printer: PrettyPrinter) {
		printer.println("RdFindFileParams (")
		printer.indent {
			print("id = "); id.print(printer); println()
			print("path = "); path.print(printer); println()
			print("sendContent = "); sendContent.print(printer); println()
			print("forceVfsRefresh = "); forceVfsRefresh.print(printer); println()
		}
		printer.print(")")
	}
	
	private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
		buffer.writeNullable(id) { ctx.serializers.writePolymorphic(ctx, buffer, it)}
		buffer.writeNullable(path) { buffer.writeString(it)}
		buffer.writeBool(sendContent)
		buffer.writeBool(forceVfsRefresh)
	}
	
	
	
	
}
