/*
 * Pairs a document version with a text range and sends the pair across the rd protocol through its
 * companion marshaller. The version is written polymorphically, so its concrete subtype is
 * recovered on read, and the range follows through RdTextRange's own marshaller; print shows both
 * fields indented.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

data class DocumentPositionInfo (
    val docVersion: AbstractDocumentVersion,
    val range: RdTextRange
) : IPrintable {
    //companion
    
    companion object : IMarshaller<DocumentPositionInfo> {
        override val _type: KClass<DocumentPositionInfo> = DocumentPositionInfo::class
        override val id = RdId(3874543831653971685)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DocumentPositionInfo  {
            // The declared type is abstract, so the serializers choose the concrete subtype from
            // what write recorded. This read has to come before the range because that is the
            // order write emits.
            val docVersion = ctx.serializers.readPolymorphic(ctx, buffer, AbstractDocumentVersion)
            val range = RdTextRange.read(ctx, buffer)
            return DocumentPositionInfo(docVersion, range)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DocumentPositionInfo)  {
            // Field order mirrors read: version first, then range; swapping either side alone
            // would misread the buffer.
            ctx.serializers.writePolymorphic(ctx, buffer, value.docVersion)
            RdTextRange.write(ctx, buffer, value.range)
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("DocumentPositionInfo (")
        printer.indent {
            print("docVersion = "); docVersion.print(printer); println()
            print("range = "); range.print(printer); println()
        }
        printer.print(")")
    }
}
