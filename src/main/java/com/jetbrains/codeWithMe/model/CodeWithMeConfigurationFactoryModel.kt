/*
 * Wraps a single string identifier in a data class that can be serialized over the rd protocol and
 * pretty-printed. Its companion object is the marshaller, writing and reading the lone string
 * field, while print produces an indented multi-line dump.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class CodeWithMeConfigurationFactoryModel (
    val id: String
) : IPrintable {
    companion object : IMarshaller<CodeWithMeConfigurationFactoryModel> {
        override val _type: KClass<CodeWithMeConfigurationFactoryModel> = CodeWithMeConfigurationFactoryModel::class
        /**
         * This RdId is the type identifier used by the marshaller and is unrelated to the
         * instance's String id field; the getter builds a new RdId from the same constant on each
         * access.
         */
        override val id: RdId get() = RdId(-3191497285822761929L)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CodeWithMeConfigurationFactoryModel  {
            // Only one string is read, matching the single writeString in write; any added field
            // must be added to both in the same order.
            val id = buffer.readString()
            return CodeWithMeConfigurationFactoryModel(id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CodeWithMeConfigurationFactoryModel)  {
            buffer.writeString(value.id)
        }
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("CodeWithMeConfigurationFactoryModel (")
        // The field is printed one indent level deeper than the header and closing parenthesis.
        printer.indent {
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
}
