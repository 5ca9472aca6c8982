/*
 * Holds a document version and a list of gutter line states as an abstract printable value. The
 * companion rebuilds an instance whose subtype is unregistered by reading those two fields
 * polymorphically and keeping the remaining bytes.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.util.string.IPrintable

abstract class GutterLinesModel (
    val docVersion: AbstractDocumentVersion,
    val lineList: List<GutterLineStateModel>
) : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<GutterLinesModel> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): GutterLinesModel  {
            val objectStartPosition = buffer.position
            // Unlike the bindable models, no RdId is read first. The version comes straight from
            // the stream.
            val docVersion = ctx.serializers.readPolymorphic(ctx, buffer, AbstractDocumentVersion)
            val lineList = buffer.readList { ctx.serializers.readPolymorphic(ctx, buffer, GutterLineStateModel) }
            // Worked: start 50, size 40, fields ending at 78 keep 12 trailing bytes.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return GutterLinesModel_Unknown(docVersion, lineList, unknownId, unknownBytes)
        }
        
        
    }
}
