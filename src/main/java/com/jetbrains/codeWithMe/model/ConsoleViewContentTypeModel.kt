/*
 * Carries one optional text-attributes key over an rd connection: the companion marshaller writes
 * and reads it as a nullable string, and print renders it for debugging.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ConsoleViewContentTypeModel (
    val textAttributesKey: String?
) : IPrintable {
    
    /**
     * The companion object is the marshaller, so the class name itself can be passed wherever an
     * IMarshaller is expected.
     */
    companion object : IMarshaller<ConsoleViewContentTypeModel> {
        override val _type: KClass<ConsoleViewContentTypeModel> = ConsoleViewContentTypeModel::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(-2345487493505686465L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConsoleViewContentTypeModel  {
            // This must mirror write's field order; a null key reads back as null.
            val textAttributesKey = buffer.readNullable { buffer.readString() }
            return ConsoleViewContentTypeModel(
                textAttributesKey
            )
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConsoleViewContentTypeModel)  {
            buffer.writeNullable(value.textAttributesKey) { buffer.writeString(it) }
        }
        
        
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("ConsoleViewContentTypeModel (")
        printer.indent {
            // Inside indent, the printer is the receiver, so these calls come out one level
            // indented.
            print("textAttributesKey = "); textAttributesKey.print(printer); println()
        }
        // No newline follows, so the caller ends the line.
        printer.print(")")
    }
}
