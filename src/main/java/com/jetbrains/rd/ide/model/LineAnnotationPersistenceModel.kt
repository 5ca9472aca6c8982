/*
 * Defines an immutable value holding four optional gutter annotation fields and the marshaller
 * that sends it over the rd protocol. Reading and writing handle the fields one by one in the same
 * fixed order, and each field is wrapped as a nullable. When the context has an intern root named
 * "GutterModelInternScope", each value is interned and its id is written. The value itself follows
 * the id only when that id is invalid. Equality, hashing and pretty printing all cover the same
 * four fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.impl.readInternId
import com.jetbrains.rd.framework.impl.writeInternId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class LineAnnotationPersistenceModel (
	val annotationText: String?,
	val colorKey: ColorKeyModel?,
	val backgroundColor: AbstractColor?,
	val tooltip: String?
) : IPrintable {
	//companion
	
	companion object : IMarshaller<LineAnnotationPersistenceModel> {
		override val _type: KClass<LineAnnotationPersistenceModel> = LineAnnotationPersistenceModel::class
		
		@Suppress("UNUSED_VARIABLE")
		override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LineAnnotationPersistenceModel  {
			// The branch taken here must match the writer's: both sides need the same intern root
			// to be present or absent, or the intern id bytes are misread as the value.
			val annotationText = buffer.readNullable { 
				val internRoot = ctx.internRoots["GutterModelInternScope"]
				if (internRoot == null)
				buffer.readString()
				else {
					val _inId = buffer.readInternId()
					// A valid id means the string was interned earlier and is looked up from the
					// root. An invalid id means the writer put the full string right after the id.
					if (_inId.isValid())
					// unIntern returns an untyped value, so the cast fails at runtime if the id
					// maps to an object of another type.
					internRoot.unIntern(_inId) as String
					else
					buffer.readString()
				}
			}
			val colorKey = buffer.readNullable { 
				val internRoot = ctx.internRoots["GutterModelInternScope"]
				if (internRoot == null)
				// The polymorphic read restores the concrete ColorKeyModel subtype that
				// writePolymorphic recorded on the writer side.
				ctx.serializers.readPolymorphic(ctx, buffer, ColorKeyModel)
				else {
					val _inId = buffer.readInternId()
					if (_inId.isValid())
					internRoot.unIntern(_inId) as ColorKeyModel
					else
					ctx.serializers.readPolymorphic(ctx, buffer, ColorKeyModel)
				}
			}
			val backgroundColor = buffer.readNullable { 
				val internRoot = ctx.internRoots["GutterModelInternScope"]
				if (internRoot == null)
				ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor)
				else {
					val _inId = buffer.readInternId()
					if (_inId.isValid())
					internRoot.unIntern(_inId) as AbstractColor
					else
					ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor)
				}
			}
			val tooltip = buffer.readNullable { 
				val internRoot = ctx.internRoots["GutterModelInternScope"]
				if (internRoot == null)
				buffer.readString()
				else {
					val _inId = buffer.readInternId()
					if (_inId.isValid())
					internRoot.unIntern(_inId) as String
					else
					buffer.readString()
				}
			}
			// Fields are read back in declaration order, the same order that the private write
			// uses.
			return LineAnnotationPersistenceModel(annotationText, colorKey, backgroundColor, tooltip)
		}
		
		
		override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LineAnnotationPersistenceModel)  {
			// The companion only delegates here, so the field layout lives in the instance's
			// private write.
			value.write(ctx, buffer)
		}
		
		
		/**
		 * Constant id under which this type is known to the serializers; the reading and writing
		 * sides must agree on it.
		 */
		override val id : RdId get() = RdId(-5823624461962350304) 
	}
	//equals trait
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Compares exact runtime classes rather than using an is check.
		if (other == null || other::class != this::class) return false
		
		other as LineAnnotationPersistenceModel
		
		if (annotationText != other.annotationText) return false
		if (colorKey != other.colorKey) return false
		if (backgroundColor != other.backgroundColor) return false
		if (tooltip != other.tooltip) return false
		
		return true
	}
	//hash code trait
	override fun hashCode(): Int {
		// Standard 31-multiplier hash in which a null field adds 0, so a value with all four
		// fields null hashes to 0.
		var __r = 0
		__r = __r*31 + (annotationText?.hashCode() ?: 0)
		__r = __r*31 + (colorKey?.hashCode() ?: 0)
		__r = __r*31 + (backgroundColor?.hashCode() ?: 0)
		__r = __r*31 + (tooltip?.hashCode() ?: 0)
		return __r
	}
	//pretty print
	override fun print(printer: PrettyPrinter) {
		printer.println("LineAnnotationPersistenceModel (")
		printer.indent {
			print("annotationText = "); annotationText.print(printer); println()
			print("colorKey = "); colorKey.print(printer); println()
			print("backgroundColor = "); backgroundColor.print(printer); println()
			print("tooltip = "); tooltip.print(printer); println()
		}
		printer.print(")")
	}
	
	/**
	 * The field order and the intern-root check here must mirror read exactly.
	 */
	private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)	 {
		buffer.writeNullable(annotationText) { 
			ctx.internRoots["GutterModelInternScope"]?.let { internRoot -> 
				val _id = internRoot.intern(it)
				buffer.writeInternId(_id)
				// An invalid id means the value was not interned, so the full string is written
				// after the id for the reader to read.
				if (!_id.isValid()) {
					buffer.writeString(it)
				}
			} ?:
			run { buffer.writeString(it) }
		}
		buffer.writeNullable(colorKey) { 
			ctx.internRoots["GutterModelInternScope"]?.let { internRoot -> 
				val _id = internRoot.intern(it)
				buffer.writeInternId(_id)
				if (!_id.isValid()) {
					// The polymorphic write records the runtime subtype so that read can rebuild
					// the same ColorKeyModel class.
					ctx.serializers.writePolymorphic(ctx, buffer, it)
				}
			} ?:
			run { 
				ctx.serializers.writePolymorphic(ctx, buffer, it)
			}
		}
		buffer.writeNullable(backgroundColor) { 
			ctx.internRoots["GutterModelInternScope"]?.let { internRoot -> 
				val _id = internRoot.intern(it)
				buffer.writeInternId(_id)
				if (!_id.isValid()) {
					ctx.serializers.writePolymorphic(ctx, buffer, it)
				}
			} ?:
			run { 
				ctx.serializers.writePolymorphic(ctx, buffer, it)
			}
		}
		buffer.writeNullable(tooltip) { 
			ctx.internRoots["GutterModelInternScope"]?.let { internRoot -> 
				val _id = internRoot.intern(it)
				buffer.writeInternId(_id)
				if (!_id.isValid()) {
					buffer.writeString(it)
				}
			} ?:
			run { buffer.writeString(it) }
		}
	}
	
}
