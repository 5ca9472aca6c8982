/*
 * Serializes a file snapshot, an id plus optional properties, over the rd protocol and
 * pretty-prints it for debugging. The companion read decodes fields in the same order that the
 * private instance write encodes them. The companion write only forwards to that instance method,
 * so changing either side means changing both.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdFileSnapshot(
	val id: RdFileId,
	val properties: RdFileProperties?
) : IPrintable{
	//companion
	
	companion object : IMarshaller<RdFileSnapshot> {
		override val _type: KClass<RdFileSnapshot> = RdFileSnapshot::class
		
		override val id: RdId get() = RdId(-8135015500025214555L)
		
		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdFileSnapshot  {
			// The id is read polymorphically, so the serializers registry decides the concrete
			// RdFileId subtype, not this class.
			val id = ctx.serializers.readPolymorphic(ctx, buffer, RdFileId)
			// A boolean presence flag comes before properties: false yields null and nothing more
			// is read, matching writeNullable in write.
			val properties = if (buffer.readBoolean()) RdFileProperties.read(ctx, buffer) else null
			return RdFileSnapshot(id, properties)
		}
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdFileSnapshot)  {
			value.write(ctx, buffer)
		}
		
		
	}
	//pretty print
	override fun print(printer: PrettyPrinter) {
		printer.println("RdFileSnapshot (")
		printer.indent {
			print("id = "); id.print(printer); println()
			print("properties = "); properties.print(printer); println()
		}
		printer.print(")")
	}
	
	private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
		ctx.serializers.writePolymorphic(ctx, buffer, id)
		buffer.writeNullable(properties) {RdFileProperties.write(ctx, buffer, it)}
	}
	
	
	
	
}
