/*
 * Converts an execution target, made of an id, a display name and an externally-managed flag, to
 * and from the rd wire format. The companion marshaller's write puts the three fields into a
 * buffer, and its read takes them back out in the same order. print renders the value as an
 * indented, multi-line block for diagnostics.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ExecutionTargetModel (
    val id: String,
    val displayName: String,
    val isExternallyManaged: Boolean
) : IPrintable {
    //companion

    companion object : IMarshaller<ExecutionTargetModel> {
        override val _type: KClass<ExecutionTargetModel> = ExecutionTargetModel::class

        /**
         * A fixed identifier that this marshaller reports to the serialization framework,
         * alongside _type.
         */
        override val id: RdId get() = RdId(-8468708695147899245)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ExecutionTargetModel  {
            // Fields are read in exactly the order write emits them (id, displayName,
            // isExternallyManaged); reordering either side would misread the stream.
            val id = buffer.readString()
            val displayName = buffer.readString()
            val isExternallyManaged = buffer.readBool()
            return ExecutionTargetModel(id, displayName, isExternallyManaged)
        }

        /**
         * The context is unused here because all three fields are primitives written directly to
         * the buffer.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ExecutionTargetModel)  {
            buffer.writeString(value.id)
            buffer.writeString(value.displayName)
            buffer.writeBool(value.isExternallyManaged)
        }


    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // For example, id "local", displayName "Local" and false print as the header line, then
        // one indented line per field, then ")".
        printer.println("ExecutionTargetModel (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("displayName = "); displayName.print(printer); println()
            print("isExternallyManaged = "); isExternallyManaged.print(printer); println()
        }
        printer.print(")")
    }
}
