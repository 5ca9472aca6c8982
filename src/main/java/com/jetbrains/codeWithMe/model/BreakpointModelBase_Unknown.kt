/*
 * Represents a BreakpointModelBase subtype whose type id this side does not recognize. It keeps
 * the known base fields, the unrecognized id and the remaining bytes, so the value can be written
 * out again. The marshaller never builds it, because read always throws. write emits the instance
 * rdid, the two strings, the three properties and then the saved bytes. deepClone keeps all of
 * this data and clones only the properties.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class BreakpointModelBase_Unknown internal constructor(
    id: String,
    breakpointTypeId: String,
    _isEnabled: RdOptionalProperty<Boolean>,
    _suspendPolicy: RdOptionalProperty<BreakpointSuspendPolicy>,
    _condition: RdProperty<String?>,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : BreakpointModelBase(id, breakpointTypeId, _isEnabled, _suspendPolicy, _condition), IUnknownInstance{
    
    companion object : IMarshaller<BreakpointModelBase_Unknown> {
        override val _type: KClass<BreakpointModelBase_Unknown> = BreakpointModelBase_Unknown::class
        override val id: RdId get() = RdId(2379231447374011009)
        
        /**
         * Shared marshaller for nullable strings, which the private constructor uses to build the
         * condition property.
         */
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BreakpointModelBase_Unknown
        {
            // Calling read on this marshaller always fails with NotImplementedError, so instances
            // come only from the constructors.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BreakpointModelBase_Unknown)  {
            value.rdid.write(buffer)
            buffer.writeString(value.id)
            buffer.writeString(value.breakpointTypeId)
            RdOptionalProperty.write(ctx, buffer, value._isEnabled)
            RdOptionalProperty.write(ctx, buffer, value._suspendPolicy)
            RdProperty.write(ctx, buffer, value._condition)
            // The saved bytes are written last, after every known field, with no further framing
            // added here.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
    }
    /**
     * Builds fresh properties. The two optional properties start with no value, and the condition
     * property starts as null.
     */
    private constructor(
    id: String,
    breakpointTypeId: String,
    unknownId: RdId,
    unknownBytes: ByteArray
    ) : this (
    id,
    breakpointTypeId,
    RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
    RdOptionalProperty<BreakpointSuspendPolicy>(BreakpointSuspendPolicy.marshaller),
    RdProperty<String?>(null, __StringNullableSerializer),
    unknownId,
    unknownBytes
    )
    
    /**
     * Prints only the known base fields and leaves out unknownId and unknownBytes.
     */
    override fun print(printer: PrettyPrinter) {
        printer.println("BreakpointModelBase_Unknown (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("breakpointTypeId = "); breakpointTypeId.print(printer); println()
            print("isEnabled = "); _isEnabled.print(printer); println()
            print("suspendPolicy = "); _suspendPolicy.print(printer); println()
            print("condition = "); _condition.print(printer); println()
        }
        printer.print(")")
    }
    override fun deepClone(): BreakpointModelBase_Unknown   {
        // unknownId and the unknownBytes array are passed by reference rather than copied, so the
        // clone and the original share the same bytes.
        return BreakpointModelBase_Unknown(
            id,
            breakpointTypeId,
            _isEnabled.deepClonePolymorphic(),
            _suspendPolicy.deepClonePolymorphic(),
            _condition.deepClonePolymorphic(),
            unknownId,
            unknownBytes
        )
    }
}
