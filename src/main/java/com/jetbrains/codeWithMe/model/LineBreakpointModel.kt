/*
 * Models a line breakpoint as a file id and line on top of the fields kept by BreakpointModelBase,
 * whose enabled flag, suspend policy and condition are reactive properties. The public constructor
 * creates fresh properties, while the private one accepts existing ones. This lets read pass
 * deserialized properties and deepClone pass cloned ones. The companion writes the RdId, the base
 * fields, then fileId and line, and read consumes them in that order. read then reapplies the id
 * with withId.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LineBreakpointModel private constructor(
    _fileId: RdFileId,
    _line: Int,
    id: String,
    breakpointTypeId: String,
    _isEnabled: RdOptionalProperty<Boolean>,
    _suspendPolicy: RdOptionalProperty<BreakpointSuspendPolicy>,
    _condition: RdProperty<String?>
) : BreakpointModelBase(
    id,
    breakpointTypeId,
    _isEnabled,
    _suspendPolicy,
    _condition
) {
    //companion
    
    companion object : IMarshaller<LineBreakpointModel> {
        override val _type: KClass<LineBreakpointModel> = LineBreakpointModel::class
        /**
         * A fixed type id that both ends must agree on; it does not depend on the instance.
         */
        override val id: RdId get() = RdId(7682877961172576273L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LineBreakpointModel  {
            // The object's RdId is read first and attached after construction, so the rebuilt
            // model keeps the id written by the sender.
            val _id = RdId.read(buffer)
            val id = buffer.readString()
            val breakpointTypeId = buffer.readString()
            // The property readers must be given the same marshallers the writer used: Bool, the
            // suspend-policy marshaller, and nullable string for the condition.
            val _isEnabled = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _suspendPolicy = RdOptionalProperty.read(ctx, buffer, BreakpointSuspendPolicy.marshaller)
            val _condition = RdProperty.read(ctx, buffer, __StringNullableSerializer)
            // fileId and line come after all base fields, matching the write order in the writer's
            // last two steps.
            val fileId = ctx.serializers.readPolymorphic(ctx, buffer, RdFileId)
            val line = buffer.readInt()
            return LineBreakpointModel(fileId, line, id, breakpointTypeId, _isEnabled, _suspendPolicy, _condition).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LineBreakpointModel)  {
            value.rdid.write(buffer)
            buffer.writeString(value.id)
            buffer.writeString(value.breakpointTypeId)
            RdOptionalProperty.write(ctx, buffer, value._isEnabled)
            RdOptionalProperty.write(ctx, buffer, value._suspendPolicy)
            RdProperty.write(ctx, buffer, value._condition)
            ctx.serializers.writePolymorphic(ctx, buffer, value.fileId)
            buffer.writeInt(value.line)
        }
        
        /**
         * A single shared nullable-string marshaller, used by read and by the public constructor,
         * so the condition property is serialized the same way in both cases.
         */
        private val __StringNullableSerializer =  FrameworkMarshallers.String.nullable()
    }
    //fields
    val fileId: RdFileId = _fileId
    /**
     * Plain vals rather than properties: the location is fixed for the model's lifetime, so moving
     * a breakpoint requires a new model.
     */
    val line: Int = _line
    //secondary constructor
    constructor(
        fileId: RdFileId,
        line: Int,
        id: String,
        breakpointTypeId: String
    ) : this(
        fileId,
        line,
        id,
        breakpointTypeId,
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdOptionalProperty<BreakpointSuspendPolicy>(BreakpointSuspendPolicy.marshaller),
        RdProperty<String?>(null, LineBreakpointModel.__StringNullableSerializer)
    )
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LineBreakpointModel (")
        printer.indent {
            print("fileId = "); fileId.print(printer); println()
            print("line = "); line.print(printer); println()
            print("id = "); id.print(printer); println()
            print("breakpointTypeId = "); breakpointTypeId.print(printer); println()
            print("isEnabled = "); _isEnabled.print(printer); println()
            print("suspendPolicy = "); _suspendPolicy.print(printer); println()
            print("condition = "); _condition.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LineBreakpointModel   {
        // Identity fields are passed as they are, but each property is deep-cloned, so changes to
        // the copy's reactive state do not reach the original.
        return LineBreakpointModel(
            fileId,
            line,
            id,
            breakpointTypeId,
            _isEnabled.deepClonePolymorphic(),
            _suspendPolicy.deepClonePolymorphic(),
            _condition.deepClonePolymorphic()
        )
    }
}
