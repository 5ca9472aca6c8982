/*
 * Holds the serializable state of a gutter line range that also carries a provider id and a
 * persistence model. The companion marshaller rebuilds an instance by reading start offset, end
 * offset, provider id and then the persistence model. The private write method emits the fields in
 * that same order. Equality, hashing and printing all use the same four fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LineAnnotationStateModel (
	val providerId: Int,
	val annotationPersistence: LineAnnotationPersistenceModel,
	startOffset: Int,
	endOffset: Int
) : GutterLineStateModel(startOffset, endOffset) {
	//companion
	
	companion object : IMarshaller<LineAnnotationStateModel> {
		override val _type: KClass<LineAnnotationStateModel> = LineAnnotationStateModel::class
		
		@Suppress("UNUSED_VARIABLE")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LineAnnotationStateModel  {
			// The read order must mirror the private write below: three ints, then the persistence
			// model. Any change to one side breaks decoding.
			val startOffset = buffer.readInt()
			val endOffset = buffer.readInt()
			val providerId = buffer.readInt()
			val annotationPersistence = LineAnnotationPersistenceModel.read(ctx, buffer)
			return LineAnnotationStateModel(providerId, annotationPersistence, startOffset, endOffset)
		}
		
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LineAnnotationStateModel)  {
			// Delegates to the instance's private write, so the field layout is defined once.
			value.write(ctx, buffer)
		}
		
		
		override val id : RdId get() = RdId(3166506294166982382) 
	}
	//equals trait
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Compares exact classes rather than using an is check, so an instance is never equal to
		// an instance of a subclass.
		if (other == null || other::class != this::class) return false
		
		other as LineAnnotationStateModel
		
		if (providerId != other.providerId) return false
		if (annotationPersistence != other.annotationPersistence) return false
		if (startOffset != other.startOffset) return false
		if (endOffset != other.endOffset) return false
		
		return true
	}
	//hash code trait
	override fun hashCode(): Int {
		var __r = 0
		// Folds the same four fields that equals checks, with multiplier 31, so equal objects hash
		// equally.
		__r = __r*31 + providerId.hashCode()
		__r = __r*31 + annotationPersistence.hashCode()
		__r = __r*31 + startOffset.hashCode()
		__r = __r*31 + endOffset.hashCode()
		return __r
	}
	//pretty print
	override fun print(printer: PrettyPrinter) {
		printer.println("LineAnnotationStateModel (")
		printer.indent {
			print("providerId = "); providerId.print(printer); println()
			print("annotationPersistence = "); annotationPersistence.print(printer); println()
			print("startOffset = "); startOffset.print(printer); println()
			print("endOffset = "); endOffset.print(printer); println()
		}
		printer.print(")")
	}
	//toString
	override fun toString(): String {
		// A single-line printer makes toString produce a one-line form of the indented print
		// output.
		val printer = PrettyPrinter().singleLine()
		print(printer)
		return printer.toString()
	}
	
	private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)	 {
		buffer.writeInt(startOffset)
		buffer.writeInt(endOffset)
		buffer.writeInt(providerId)
		// The persistence model goes last and uses its own marshaller, matching where read expects
		// it.
		LineAnnotationPersistenceModel.write(ctx, buffer, annotationPersistence)
	}
}
