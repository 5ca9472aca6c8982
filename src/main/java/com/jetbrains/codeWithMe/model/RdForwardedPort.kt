/*
 * Serializes a forwarded network port and its reactive state over an rd protocol connection, and
 * rebuilds it on the other side. The companion's read must take fields in exactly the order the
 * private write emits them: the id, then the plain fields, then the two reactive children. The
 * plain fields are fixed at construction. The port state property and the connection list are
 * bindable children that change after binding. Pretty printing and deep cloning visit the same
 * fields in the same order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.readArray
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeArray
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The primary constructor is private so that only read and deepClone can supply existing reactive
 * children; other callers go through the secondary constructor, which creates empty ones.
 */
class RdForwardedPort private constructor(
    val portId: RdPortId,
    val type: RdPortType,
    val directionType: RdPortDirectionType,
    val portNumber: Int,
    val portStrategy: PortStrategy,
    @Suppress("ArrayInDataClass")
    val labels: Array<String>,
    val desiredSocketAddress: RdSocketAddress?,
    private val _rdPortState: RdOptionalProperty<RdPortState>,
    private val _connections: RdList<RdConnection>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RdForwardedPort> {
        override val _type: KClass<RdForwardedPort> = RdForwardedPort::class
        
        /**
         * A new RdId wrapping the same constant is returned on every access, so it identifies the
         * type rather than any instance.
         */
        override val id: RdId get() = RdId(6226793128309280544L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdForwardedPort  {
            // The instance id comes first because write emits rdid before any field; reading
            // fields in any other order than write would misalign the buffer.
            val _id = RdId.read(buffer)
            val portId = RdPortId.read(ctx, buffer)
            val type = buffer.readEnum<RdPortType>()
            val directionType = buffer.readEnum<RdPortDirectionType>()
            val portNumber = buffer.readInt()
            val portStrategy = buffer.readEnum<PortStrategy>()
            // Labels come back as a length-prefixed array of strings, mirroring writeArray in
            // write.
            val labels = buffer.readArray { buffer.readString() }
            val desiredSocketAddress = buffer.readNullable { RdSocketAddress.read(ctx, buffer) }
            val _rdPortState = RdOptionalProperty.read(ctx, buffer, RdPortState)
            val _connections = RdList.read(ctx, buffer, RdConnection)
            // withId gives the rebuilt object the id read at the start, so both sides refer to the
            // same instance.
            return RdForwardedPort(portId, type, directionType, portNumber, portStrategy, labels, desiredSocketAddress, _rdPortState, _connections).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdForwardedPort)  {
            value.write(ctx, buffer)
        }
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // This is the id that read passes to withId.
        rdid.write(buffer)
        RdPortId.write(ctx, buffer, portId)
        buffer.writeEnum(type)
        buffer.writeEnum(directionType)
        buffer.writeInt(portNumber)
        buffer.writeEnum(portStrategy)
        buffer.writeArray(labels) { buffer.writeString(it) }
        // A null address is handled by writeNullable and comes back as null through readNullable
        // in read.
        buffer.writeNullable(desiredSocketAddress) { RdSocketAddress.write(ctx, buffer, it) }
        RdOptionalProperty.write(ctx, buffer, _rdPortState)
        // The reactive children are written last, after all plain fields, matching the last two
        // reads.
        RdList.write(ctx, buffer, _connections)
    }
    
    //property
    val rdPortState : IOptProperty<RdPortState> get() = _rdPortState
    /**
     * Callers can add or remove connections through this view; the backing list is a registered
     * bindable child.
     */
    val connections : IMutableViewableList<RdConnection> get() = _connections
    //secondary constructor
    constructor(
        portId: RdPortId,
        type: RdPortType,
        directionType: RdPortDirectionType,
        portNumber: Int,
        portStrategy: PortStrategy,
        labels: Array<String>,
        desiredSocketAddress: RdSocketAddress?
    ) : this(
        portId,
        type,
        directionType,
        portNumber,
        portStrategy,
        labels,
        desiredSocketAddress,
        RdOptionalProperty(RdPortState),
        RdList(RdConnection)
    )
    
    init {
        // This runs in an init block before the children are registered below.
        _rdPortState.optimizeNested = true
    }
    
    init {
        // Registering the property and list under these names lets them bind along with this
        // object rather than staying unbound.
        bindableChildren.add("rdPortState" to _rdPortState)
        bindableChildren.add("connections" to _connections)
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("RdForwardedPort (")
        printer.indent {
            print("portId = "); portId.print(printer); println()
            print("type = "); type.print(printer); println()
            print("directionType = "); directionType.print(printer); println()
            print("portNumber = "); portNumber.print(printer); println()
            print("portStrategy = "); portStrategy.print(printer); println()
            print("labels = "); labels.print(printer); println()
            print("desiredSocketAddress = "); desiredSocketAddress.print(printer); println()
            print("rdPortState = "); _rdPortState.print(printer); println()
            print("connections = "); _connections.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RdForwardedPort   {
        // The plain fields, including the labels array, are passed by reference, while the port
        // state and connection list are deep-cloned; no id is assigned to the clone here.
        return RdForwardedPort(
            portId,
            type,
            directionType,
            portNumber,
            portStrategy,
            labels,
            desiredSocketAddress,
            _rdPortState.deepClonePolymorphic(),
            _connections.deepClonePolymorphic()
        )
    }
}
