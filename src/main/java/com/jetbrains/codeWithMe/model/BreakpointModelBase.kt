/*
 * Abstract bindable breakpoint model with two fixed strings and three reactive properties that are
 * synchronised as bound children. Subclasses pass the properties in. The init block marks them for
 * nested optimisation and registers them under fixed names. Only the abstract side of
 * deserialisation lives here: readUnknownInstance reads the rd id, the two strings and the three
 * properties in wire order, keeps the rest of the object as raw bytes, and wraps everything in
 * BreakpointModelBase_Unknown with the id applied.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty

abstract class BreakpointModelBase (
    val id: String,
    val breakpointTypeId: String,
    protected val _isEnabled: RdOptionalProperty<Boolean>,
    protected val _suspendPolicy: RdOptionalProperty<BreakpointSuspendPolicy>,
    protected val _condition: RdProperty<String?>
) : RdBindableBase() {
    //companion
    
    companion object : IAbstractDeclaration<BreakpointModelBase> {
        /**
         * Marshaller for the nullable condition string, built once and reused on every read.
         */
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
        
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): BreakpointModelBase  {
            val objectStartPosition = buffer.position
            val _id = RdId.read(buffer)
            val id = buffer.readString()
            val breakpointTypeId = buffer.readString()
            val _isEnabled = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _suspendPolicy = RdOptionalProperty.read(ctx, buffer, BreakpointSuspendPolicy.marshaller)
            val _condition = RdProperty.read(ctx, buffer, __StringNullableSerializer)
            // Bytes the unknown subtype wrote after the base fields; they are kept and handed to
            // the unknown wrapper rather than dropped.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return BreakpointModelBase_Unknown(id, breakpointTypeId, _isEnabled, _suspendPolicy, _condition, unknownId, unknownBytes).withId(_id)
        }
    }
    //fields
    val isEnabled: IOptProperty<Boolean> get() = _isEnabled
    val suspendPolicy: IOptProperty<BreakpointSuspendPolicy> get() = _suspendPolicy
    val condition: IProperty<String?> get() = _condition
    //initializer
    init {
        _isEnabled.optimizeNested = true
        _suspendPolicy.optimizeNested = true
        _condition.optimizeNested = true
        // Each property is added under a fixed name so that it is bound along with this object;
        // without this step it would not be synchronised.
        bindableChildren.add("isEnabled" to _isEnabled)
        bindableChildren.add("suspendPolicy" to _suspendPolicy)
        bindableChildren.add("condition" to _condition)
    }
}
