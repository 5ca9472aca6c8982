package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Holds a GutterLinesModel together with an RdId and a raw byte array, so that the whole value can
 * be written back out through the companion's write.
 */
class GutterLinesModel_Unknown internal constructor(
    docVersion: AbstractDocumentVersion,
    lineList: List<GutterLineStateModel>,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : GutterLinesModel(docVersion, lineList), IUnknownInstance {

    //companion
    
    companion object : IMarshaller<GutterLinesModel_Unknown> {
        override val _type: KClass<GutterLinesModel_Unknown> = GutterLinesModel_Unknown::class
        
        override val id: RdId get() = RdId(-2640180372258214909)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GutterLinesModel_Unknown  {
            // Reading through this marshaller always throws, so instances must come from the
            // internal constructor.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GutterLinesModel_Unknown)  {
            // Delegates to the private write so the companion can use the instance's fields.
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The fields are written in a fixed order: docVersion, then the line count and each line,
        // then the bytes.
        ctx.serializers.writePolymorphic(ctx, buffer, docVersion)
        buffer.writeInt(lineList.size); for (line in lineList) ctx.serializers.writePolymorphic(ctx, buffer, line)
        // The bytes are written raw, with no length prefix, directly after the last line.
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //equals trivial
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        // The exact class must match, so a plain GutterLinesModel with the same fields is never
        // equal to this one.
        if (other == null || other::class != this::class) return false
        
        other as GutterLinesModel_Unknown
        
        // Equality compares only docVersion and lineList; unknownId and unknownBytes are ignored.
        if (docVersion != other.docVersion) return false
        if (lineList != other.lineList) return false
        
        return true
    }
    //hash code trivial
    override fun hashCode(): Int{
        var __r = 0
        // The hash uses the same two fields as equals, so equal instances hash alike.
        __r = __r*31 + docVersion.hashCode()
        __r = __r*31 + lineList.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("GutterLinesModel_Unknown (")
        printer.indent {
            print("docVersion = "); docVersion.print(printer); println()
            print("lineList = "); lineList.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Uses a single-line printer, so the indented layout of print collapses onto one line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
