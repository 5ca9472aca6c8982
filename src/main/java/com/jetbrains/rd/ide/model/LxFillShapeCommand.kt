/*
 * A draw command that fills one LxShape, paired with a marshaller that stores the shape
 * polymorphically. On write the concrete shape goes through the serializers' polymorphic path, and
 * on read that path hands back the matching subclass, such as LxEllipseShape, as an LxShape.
 * equals and hashCode delegate to the shape. print nests the shape's own printout inside this one.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxFillShapeCommand (
    val shape: LxShape
)  : LxDrawCommand() {
	companion object : IMarshaller<LxFillShapeCommand> {
		override val _type: KClass<LxFillShapeCommand> = LxFillShapeCommand::class
		override val id: RdId get() = RdId(-8865972269478292308)

		@Suppress("UNCHECKED_CAST")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxFillShapeCommand  {
			// readPolymorphic resolves the concrete shape class from the buffer, using LxShape as
			// the expected base type. Reading it as a plain LxShape would lose the subtype's
			// fields.
			val shape = ctx.serializers.readPolymorphic<LxShape>(ctx, buffer, LxShape)
			return LxFillShapeCommand(shape)
		}

		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxFillShapeCommand)  {
			ctx.serializers.writePolymorphic(ctx, buffer, value.shape)
		}


	}
	override fun equals(other: Any?): Boolean  {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LxFillShapeCommand

		// Equality depends on the shape's own equals: two commands that wrap LxEllipseShape values
		// with identical doubles are equal even when they are distinct objects.
		if (shape != other.shape) return false

		return true
	}
	override fun hashCode(): Int  {
		var __r = 0
		__r = __r*31 + shape.hashCode()
		return __r
	}
	override fun print(printer: PrettyPrinter)  {
		printer.println("LxFillShapeCommand (")
		printer.indent {
			print("shape = "); shape.print(printer); println()
		}
		printer.print(")")
	}
	override fun toString(): String  {
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
}
