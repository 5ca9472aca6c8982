/*
 * Carries a file's name, path, protocol, validity, two stamps, length, optional raw bytes,
 * writability, file type and a split-forbidden flag, and lets the rd framework send it through the
 * companion marshaller. The wire layout is positional only: write emits the eleven fields in
 * declaration order and read consumes them in exactly that order. Adding, removing or reordering a
 * field in one method without the other shifts every following field. print lists each field on
 * its own indented line, in that same order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdFileType
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/** @suppress */
@JvmSuppressWildcards
data class RdFileProperties(
    val name: String,
    val path: String,
    val protocol: String,
    val isValid: Boolean,
    val timeStamp: Long,
    val modificationStamp: Long,
    val length: Long,
    val content: ByteArray?,
    val isWritable: Boolean,
    val fileType: RdFileType,
    val isSplitForbidden: Boolean
) : IPrintable {
    public companion object : IMarshaller<RdFileProperties> {
        override val _type: KClass<RdFileProperties> = RdFileProperties::class
        /**
         * This fixed id tells the framework which marshaller handles this type, and the getter
         * builds a new RdId on every access.
         */
        override val id: RdId get() = RdId(3669516206101531860)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdFileProperties  {
            val name = buffer.readString()
            val path = buffer.readString()
            val protocol = buffer.readString()
            val isValid = buffer.readBool()
            val timeStamp = buffer.readLong()
            val modificationStamp = buffer.readLong()
            val length = buffer.readLong()
            // content is nullable, so a missing byte array is kept apart from an empty one: null
            // is sent as just the absent marker, while an empty array is present with zero length.
            val content = buffer.readNullable{ buffer.readByteArray() }
            val isWritable = buffer.readBool()
            // RdFileType is read through its own marshaller rather than polymorphically, so no
            // subtype information is expected in the buffer here.
            val fileType = RdFileType.read(ctx, buffer)
            val isSplitForbidden = buffer.readBool()
            // The constructor arguments are positional and must match the declaration order of the
            // properties, not only the read order.
            return RdFileProperties(name, path, protocol, isValid, timeStamp, modificationStamp, length, content, isWritable, fileType, isSplitForbidden)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdFileProperties)  {
            buffer.writeString(value.name)
            buffer.writeString(value.path)
            buffer.writeString(value.protocol)
            buffer.writeBool(value.isValid)
            buffer.writeLong(value.timeStamp)
            buffer.writeLong(value.modificationStamp)
            buffer.writeLong(value.length)
            // writeNullable writes the presence marker that readNullable on the read side checks
            // before it reads the array bytes.
            buffer.writeNullable(value.content) { v -> buffer.writeByteArray(v) }
            buffer.writeBool(value.isWritable)
            // This must stay a direct write so it matches the non-polymorphic read of fileType.
            RdFileType.write(ctx, buffer, value.fileType)
            // isSplitForbidden is the last field on the wire, so a field appended after it must be
            // added here and at the end of read.
            buffer.writeBool(value.isSplitForbidden)
        }
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdFileProperties (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("path = "); path.print(printer); println()
            print("protocol = "); protocol.print(printer); println()
            print("isValid = "); isValid.print(printer); println()
            print("timeStamp = "); timeStamp.print(printer); println()
            print("modificationStamp = "); modificationStamp.print(printer); println()
            print("length = "); length.print(printer); println()
            print("content = "); content.print(printer); println()
            print("isWritable = "); isWritable.print(printer); println()
            print("fileType = "); fileType.print(printer); println()
            print("isSplitForbidden = "); isSplitForbidden.print(printer); println()
        }
        printer.print(")")
    }
}
