/*
 * Holds one port-forwarding suggestion: a suggestion UUID and host port number, plus three
 * reactive members. These are a nullable forwarded-port property, a list of exposed ports, and a
 * signal with no payload. The companion marshaller writes and reads the fields in one fixed order:
 * entity id, UUID, int, then property, list and signal. Both sides must keep that order for the
 * bytes to line up. The init block registers the three members as bindable children, so binding
 * the suggestion binds them too.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readGuid
import com.jetbrains.rd.framework.writeGuid
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import java.util.UUID
import kotlin.reflect.KClass

class PortForwardingSuggestion private constructor(
    val suggestionId: UUID,
    val hostPortNumber: Int,
    private val _forwardedPort: RdProperty<ForwardedRdPortInfo?>,
    private val _exposedPorts: RdList<ExposedRdPortInfo>,
    private val _generateHttpScratch: RdSignal<Unit>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<PortForwardingSuggestion> {
        /**
         * One nullable serializer is shared by read and by the secondary constructor, so a null
         * forwarded port travels the same way in both paths.
         */
        private val __ForwardedRdPortInfoNullableSerializer = ForwardedRdPortInfo.nullable()
        
        override val _type: KClass<PortForwardingSuggestion> = PortForwardingSuggestion::class
        /**
         * This fixed type id is what lets the other side pick this marshaller, so both ends must
         * use the same value.
         */
        override val id: RdId get() = RdId(4790811801571262005)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): PortForwardingSuggestion  {
            // The entity's own RdId is read first and reattached with withId, so the rebuilt
            // object keeps the sender's identity instead of getting a new one.
            val _id = RdId.read(buffer)
            val suggestionId = buffer.readGuid()
            val hostPortNumber = buffer.readInt()
            val _forwardedPort = RdProperty.read(ctx, buffer, __ForwardedRdPortInfoNullableSerializer)
            val _exposedPorts = RdList.read(ctx, buffer, ExposedRdPortInfo)
            val _generateHttpScratch = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            return PortForwardingSuggestion(suggestionId, hostPortNumber, _forwardedPort, _exposedPorts, _generateHttpScratch).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: PortForwardingSuggestion)  {
            // Each write step mirrors the matching read step; reordering or adding a field on one
            // side only misaligns every field after it.
            value.rdid.write(buffer)
            buffer.writeGuid(value.suggestionId)
            buffer.writeInt(value.hostPortNumber)
            RdProperty.write(ctx, buffer, value._forwardedPort)
            RdList.write(ctx, buffer, value._exposedPorts)
            RdSignal.write(ctx, buffer, value._generateHttpScratch)
        }
        
        
    }
    //fields
    
    val forwardedPort : IProperty<ForwardedRdPortInfo?>
        get() = _forwardedPort
    val exposedPorts : IMutableViewableList<ExposedRdPortInfo>
        get() = _exposedPorts
    val generateHttpScratch : ISignal<Unit>
        get() = _generateHttpScratch
    //initializer
    init {
        // Each member is paired with a name string; only members added here are bound along with
        // this object.
        bindableChildren.add("forwardedPort" to _forwardedPort)
        bindableChildren.add("exposedPorts" to _exposedPorts)
        bindableChildren.add("generateHttpScratch" to _generateHttpScratch)
    }
    
    //secondary constructor
    constructor(
        suggestionId: UUID,
        hostPortNumber: Int
    ) : this(
        suggestionId,
        hostPortNumber,
        RdProperty<ForwardedRdPortInfo?>(null, __ForwardedRdPortInfoNullableSerializer),
        RdList<ExposedRdPortInfo>(ExposedRdPortInfo),
        RdSignal<Unit>(FrameworkMarshallers.Void)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints each field on its own indented line between "PortForwardingSuggestion (" and a
        // closing ")".
        printer.println("PortForwardingSuggestion (")
        printer.indent {
            print("suggestionId = "); suggestionId.print(printer); println()
            print("hostPortNumber = "); hostPortNumber.print(printer); println()
            print("forwardedPort = "); _forwardedPort.print(printer); println()
            print("exposedPorts = "); _exposedPorts.print(printer); println()
            print("generateHttpScratch = "); _generateHttpScratch.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): PortForwardingSuggestion   {
        // The plain values are copied as-is and each reactive member is deep-cloned; withId is not
        // called, so the clone carries no id from this instance.
        return PortForwardingSuggestion(
            suggestionId,
            hostPortNumber,
            _forwardedPort.deepClonePolymorphic(),
            _exposedPorts.deepClonePolymorphic(),
            _generateHttpScratch.deepClonePolymorphic()
        )
    }
}
