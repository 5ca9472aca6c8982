/*
 * Carries a provider id and a document position across an rd connection, with the companion object
 * serving as its marshaller. Write emits the int first and then hands the position to
 * DocumentPositionInfo, and read must consume the fields in that same order to rebuild the value.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class DoProviderActionData (
    val providerId: Int,
    val annotationsPositionInfo: DocumentPositionInfo
) : IPrintable {
    //companion
    
    companion object : IMarshaller<DoProviderActionData> {
        override val _type: KClass<DoProviderActionData> = DoProviderActionData::class
        override val id = RdId(4585910460487108719)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DoProviderActionData  {
            // Field order mirrors write: the int precedes the nested position, so reordering only
            // one of the two methods would misread the stream.
            val providerId = buffer.readInt()
            val annotationsPositionInfo = DocumentPositionInfo.read(ctx, buffer)
            return DoProviderActionData(providerId, annotationsPositionInfo)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DoProviderActionData)  {
            buffer.writeInt(value.providerId)
            DocumentPositionInfo.write(ctx, buffer, value.annotationsPositionInfo)
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("DoProviderActionData (")
        // Each field prints on its own indented line, and the closing parenthesis returns to the
        // outer level.
        printer.indent {
            print("providerId = "); providerId.print(printer); println()
            print("annotationsPositionInfo = "); annotationsPositionInfo.print(printer); println()
        }
        printer.print(")")
    }
}
