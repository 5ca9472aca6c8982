/*
 * Holds an extension id, a file id and a payload string as one immutable value. Its companion
 * marshaller writes and reads these three fields over an rd buffer, and print renders them for
 * debugging.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class VirtualFileExtraDataHolder (
    val extensionId: String,
    val fileId: RdFileId,
    val payload: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<VirtualFileExtraDataHolder> {
        override val _type: KClass<VirtualFileExtraDataHolder> = VirtualFileExtraDataHolder::class
        
        /**
         * A new RdId is built on each access, but always from the same constant, so both ends of
         * the connection see one stable id for this type.
         */
        override val id: RdId get() = RdId(7179317177757618802)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): VirtualFileExtraDataHolder  {
            val extensionId = buffer.readString()
            // The file id is read polymorphically, so its concrete RdFileId subtype is restored
            // rather than only the base type.
            val fileId = ctx.serializers.readPolymorphic(ctx, buffer, RdFileId)
            val payload = buffer.readString()
            return VirtualFileExtraDataHolder(extensionId, fileId, payload)
        }
        
        /**
         * The field order here must match read exactly; swapping any two would misalign decoding.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: VirtualFileExtraDataHolder)  {
            buffer.writeString(value.extensionId)
            ctx.serializers.writePolymorphic(ctx, buffer, value.fileId)
            buffer.writeString(value.payload)
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("VirtualFileExtraDataHolder (")
        // The fields print indented, one per line, and the closing parenthesis returns to the
        // outer level.
        printer.indent {
            print("extensionId = "); extensionId.print(printer); println()
            print("fileId = "); fileId.print(printer); println()
            print("payload = "); payload.print(printer); println()
        }
        printer.print(")")
    }
}
