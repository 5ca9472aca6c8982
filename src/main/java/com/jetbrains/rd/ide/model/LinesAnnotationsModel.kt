/*
 * Carries a document version and a list of gutter line states over the rd protocol, with value
 * equality and pretty printing. The companion marshaller's read decodes the version and then a
 * length-prefixed list, each polymorphically. Its write hands off to the private write, which
 * emits the same fields in the same order, so the two must change together.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LinesAnnotationsModel (
    docVersion: AbstractDocumentVersion,
    lineList: List<GutterLineStateModel>
) : GutterLinesModel(docVersion, lineList)
{
    
    
    
    //companion
    
    companion object : IMarshaller<LinesAnnotationsModel> {
        override val _type: KClass<LinesAnnotationsModel> = LinesAnnotationsModel::class
        override val id: RdId get() = RdId(-1727549035130862287)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LinesAnnotationsModel  {
            // On the wire, docVersion comes first and the list follows it, and the private write
            // keeps exactly this order.
            val docVersion = ctx.serializers.readPolymorphic(ctx, buffer, AbstractDocumentVersion)
            val lineList = let {
                val _len = buffer.readInt()
                // A negative length stops the read with an exception before the list is allocated,
                // and a length of zero gives an empty list.
                if (_len < 0) throw NullPointerException("Length of array is negative: $_len")
                val _list = ArrayList<GutterLineStateModel>(_len)
                for (_i in 0 until _len) {
                    val _v = ctx.serializers.readPolymorphic(ctx, buffer, GutterLineStateModel)
                    _list.add(_v)
                }
                _list
            }
            return LinesAnnotationsModel(docVersion, lineList)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LinesAnnotationsModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    /**
     * Writes an int count and then each element, so three lines produce the count 3 followed by
     * three polymorphic records.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        ctx.serializers.writePolymorphic(ctx, buffer, docVersion)
        buffer.writeInt(lineList.size); for (v in lineList) ctx.serializers.writePolymorphic(ctx, buffer, v)
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Because the classes must match exactly, a subclass or another GutterLinesModel subtype
        // with equal fields never compares equal to this one.
        if (other == null || other::class != this::class) return false
        
        other as LinesAnnotationsModel
        
        if (docVersion != other.docVersion) return false
        if (lineList != other.lineList) return false
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int  {
        var __r = 0
        // The hash is folded with a multiplier of 31, so the result is 31 * docVersion.hashCode()
        // + lineList.hashCode().
        __r = __r*31 + docVersion.hashCode()
        __r = __r*31 + lineList.hashCode()
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LinesAnnotationsModel (")
        printer.indent {
            print("docVersion = "); docVersion.print(printer); println()
            print("lineList = "); lineList.print(printer); println()
        }
        printer.print(")")
    }
}
