/*
 * Holds a console's kind plus an optional text control id and an optional UI control model as an
 * rd bindable value that can be sent between peers. The companion marshaller writes and reads the
 * fields in one fixed order: the entity id, the kind, then the two nullable references. Only the
 * control model is registered as a bindable child, and only it is copied by deepClone.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class ConsoleInfo(
    val executionConsoleKind: ExecutionConsoleKind,
    val consoleTextControlId: TextControlId?,
    val beModel: BeControl?
) : RdBindableBase() {
    
    /**
     * Read must consume the fields in exactly the order write emits them, or every later field in
     * the buffer would be misread.
     */
    companion object : IMarshaller<ConsoleInfo> {
        override val _type: KClass<ConsoleInfo> = ConsoleInfo::class
        
        @Suppress("UNCHECKED_CAST")
        override val id: RdId get() = RdId(540708037984397458L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConsoleInfo  {
            // The sender's rd id comes first and is reapplied through withId, so the rebuilt
            // object keeps the same identity as the one written.
            val _id = RdId.read(buffer)
            val executionConsoleKind = buffer.readEnum<ExecutionConsoleKind>()
            // writeNullable puts a presence marker before each of these values, and the
            // polymorphic read takes the concrete subtype from the stream.
            val consoleTextControlId = buffer.readNullable { ctx.serializers.readPolymorphic<TextControlId>(ctx, buffer, TextControlId) }
            val beModel = buffer.readNullable { ctx.serializers.readPolymorphic<BeControl>(ctx, buffer, BeControl) }
            return ConsoleInfo(
                executionConsoleKind,
                consoleTextControlId,
                beModel
            ).withId(_id)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConsoleInfo)  {
            value.rdid.write(buffer)
            buffer.writeEnum(value.executionConsoleKind)
            buffer.writeNullable(value.consoleTextControlId) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeNullable(value.beModel) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        }
        
        
    }
    init {
        // beModel is added under its key even when it is null.
        bindableChildren.add("beModel" to beModel)
    }
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("ConsoleInfo (")
        printer.indent {
            print("executionConsoleKind = "); executionConsoleKind.print(printer); println()
            print("consoleTextControlId = "); consoleTextControlId.print(printer); println()
            print("beModel = "); beModel.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * The clone gets no rd id and shares the kind and text control id, while beModel is
     * deep-copied.
     */
    override fun deepClone(): ConsoleInfo   {
        return ConsoleInfo(
            executionConsoleKind,
            consoleTextControlId,
            beModel.deepClonePolymorphic()
        )
    }
}
