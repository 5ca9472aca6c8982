/*
 * Carries information about an external-system task run: the task id, an execution name, a list of
 * task names and an optional configuration icon. The companion marshaller serializes these fields
 * in declaration order and reads them back in the same order. The icon goes through the context's
 * polymorphic serializers, so a subclass of IconModel keeps its concrete type across the wire.
 * print renders every field as an indented block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.ExternalSystemTaskIdModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ExternalSystemInfo (
    val taskId: ExternalSystemTaskIdModel,
    val executionName: String,
    val taskNames: List<String>,
    val configurationIcon: IconModel?
) : IPrintable {
    //companion

    companion object : IMarshaller<ExternalSystemInfo> {
        override val _type: KClass<ExternalSystemInfo> = ExternalSystemInfo::class

        override val id: RdId get() = RdId(-480061808515033317)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ExternalSystemInfo  {
            // The task id is delegated to ExternalSystemTaskIdModel's own read, which must consume
            // exactly what its write produced before the string fields follow.
            val taskId = ExternalSystemTaskIdModel.read(ctx, buffer)
            val executionName = buffer.readString()
            // Each list element is read with readString, mirroring the per-element writeString
            // used in write.
            val taskNames = buffer.readList { buffer.readString() }
            // The icon may be absent. readNullable handles the null marker, and only a present
            // value is read polymorphically using ctx.serializers.
            val configurationIcon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            return ExternalSystemInfo(taskId, executionName, taskNames, configurationIcon)
        }

        /**
         * The write order (taskId, executionName, taskNames, configurationIcon) must stay
         * identical to the read order above.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ExternalSystemInfo)  {
            ExternalSystemTaskIdModel.write(ctx, buffer, value.taskId)
            buffer.writeString(value.executionName)
            // For taskNames of clean and build, writeList emits the list and the lambda writes
            // "clean" and then "build" as strings.
            buffer.writeList(value.taskNames) { v -> buffer.writeString(v) }
            // Writing polymorphically records the icon's concrete type, so readPolymorphic can
            // rebuild the right subclass. A null icon skips the lambda entirely.
            buffer.writeNullable(value.configurationIcon) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
        }


    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ExternalSystemInfo (")
        printer.indent {
            print("taskId = "); taskId.print(printer); println()
            print("executionName = "); executionName.print(printer); println()
            print("taskNames = "); taskNames.print(printer); println()
            // When the icon is null, the print extension is still invoked on the nullable value.
            print("configurationIcon = "); configurationIcon.print(printer); println()
        }
        printer.print(")")
    }
}
