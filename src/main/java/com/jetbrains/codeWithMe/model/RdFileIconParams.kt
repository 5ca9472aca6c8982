/*
 * Holds an optional project id, a file id and an integer flags value, and lets the rd framework
 * send this record over a buffer through the companion marshaller. The companion's write and read
 * handle the three fields in one fixed order: the nullable project id, then the polymorphic file
 * id, then the int. Both must change together, or later fields are read from the wrong bytes.
 * print renders the fields as an indented block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/** @suppress */
@JvmSuppressWildcards
data class RdFileIconParams(
    val projectId: RdProjectId?,
    val fileId: RdFileId,
    val flags: Int
) : IPrintable {
    public companion object : IMarshaller<RdFileIconParams> {
        override val _type: KClass<RdFileIconParams> = RdFileIconParams::class
        /**
         * The framework uses this fixed id to recognise the type, and the getter builds a new RdId
         * on each access.
         */
        override val id: RdId get() = RdId(3669318332988859136)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdFileIconParams  {
            // readNullable first consumes the presence marker that writeNullable emits, and calls
            // the lambda only when a value follows, so a missing project id comes back as null.
            val projectId = buffer.readNullable{ RdProjectId.read(ctx, buffer) }
            // fileId is read polymorphically, so the concrete subtype is resolved through the
            // context's serializers, with RdFileId given as the expected base.
            val fileId = ctx.serializers.readPolymorphic<RdFileId>(ctx, buffer, RdFileId) 
            val flags = buffer.readInt()
            return RdFileIconParams(projectId, fileId, flags)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdFileIconParams)  {
            buffer.writeNullable(value.projectId) { v -> RdProjectId.write(ctx, buffer, v) }
            // This is the counterpart of the polymorphic read, so a subtype of RdFileId keeps its
            // concrete type on the other side.
            ctx.serializers.writePolymorphic(ctx, buffer, value.fileId)
            buffer.writeInt(value.flags)
        }
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdFileIconParams (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
            print("fileId = "); fileId.print(printer); println()
            print("flags = "); flags.print(printer); println()
        }
        printer.print(")")
    }
}
