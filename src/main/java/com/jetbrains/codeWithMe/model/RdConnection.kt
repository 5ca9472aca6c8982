/*
 * Models one connection as a bindable rd node with seven async signals (two carrying
 * DebugTrafficInfo, five carrying Unit) plus an immutable connectionId and port number. The public
 * constructor creates fresh signals. The private one accepts existing signals, so read and
 * deepClone can supply their own. The companion marshaller writes the node's RdId, then each
 * signal, then the two plain fields, and read consumes them in that same order before restoring
 * the id with withId.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RdConnection private constructor(
    private val _toServerSocket: RdSignal<DebugTrafficInfo>,
    private val _toDestinationSocket: RdSignal<DebugTrafficInfo>,
    private val _acceptedConnectionSocketInputShutdown: RdSignal<Unit>,
    private val _acceptedConnectionSocketOutputShutdown: RdSignal<Unit>,
    private val _destinationSocketInputShutdown: RdSignal<Unit>,
    private val _destinationSocketOutputShutdown: RdSignal<Unit>,
    private val _ready: RdSignal<Unit>,
    val connectionId: String,
    val clientInitiatedPortNumber: Int
) : RdBindableBase() {
    /**
     * Setting async on every signal lets values be fired from any thread rather than only the
     * protocol scheduler's thread.
     */
    init {
        _toServerSocket.async = true
        _toDestinationSocket.async = true
        _acceptedConnectionSocketInputShutdown.async = true
        _acceptedConnectionSocketOutputShutdown.async = true
        _destinationSocketInputShutdown.async = true
        _destinationSocketOutputShutdown.async = true
        _ready.async = true
    }
    
    /**
     * Each signal becomes a named bindable child, so it binds and unbinds with this node. Its name
     * is mixed into the child id derived during binding, so renaming an entry changes that
     * signal's identity on the wire.
     */
    init {
        bindableChildren.add("toServerSocket" to _toServerSocket)
        bindableChildren.add("toDestinationSocket" to _toDestinationSocket)
        bindableChildren.add("acceptedConnectionSocketInputShutdown" to _acceptedConnectionSocketInputShutdown)
        bindableChildren.add("acceptedConnectionSocketOutputShutdown" to _acceptedConnectionSocketOutputShutdown)
        bindableChildren.add("destinationSocketInputShutdown" to _destinationSocketInputShutdown)
        bindableChildren.add("destinationSocketOutputShutdown" to _destinationSocketOutputShutdown)
        bindableChildren.add("ready" to _ready)
    }
    
    /**
     * Uses DebugTrafficInfo as the marshaller for the two traffic signals and
     * FrameworkMarshallers.Void for the five Unit signals.
     */
    constructor(
        connectionId: String,
        clientInitiatedPortNumber: Int
    ) : this(
        RdSignal<DebugTrafficInfo>(DebugTrafficInfo),
        RdSignal<DebugTrafficInfo>(DebugTrafficInfo),
        RdSignal<Unit>(FrameworkMarshallers.Void),
        RdSignal<Unit>(FrameworkMarshallers.Void),
        RdSignal<Unit>(FrameworkMarshallers.Void),
        RdSignal<Unit>(FrameworkMarshallers.Void),
        RdSignal<Unit>(FrameworkMarshallers.Void),
        connectionId,
        clientInitiatedPortNumber
    )
    
    /**
     * The order of these writes is the wire format, and the companion's read must follow it step
     * for step. Adding, removing or reordering a field on one side only shifts every later read;
     * for example, swapping the last two writes would make read take the port's bytes as string
     * data.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // The id goes first so that read can reattach it to the rebuilt node with withId.
        rdid.write(buffer)
        RdSignal.write(ctx, buffer, _toServerSocket)
        RdSignal.write(ctx, buffer, _toDestinationSocket)
        RdSignal.write(ctx, buffer, _acceptedConnectionSocketInputShutdown)
        RdSignal.write(ctx, buffer, _acceptedConnectionSocketOutputShutdown)
        RdSignal.write(ctx, buffer, _destinationSocketInputShutdown)
        RdSignal.write(ctx, buffer, _destinationSocketOutputShutdown)
        RdSignal.write(ctx, buffer, _ready)
        buffer.writeString(connectionId)
        buffer.writeInt(clientInitiatedPortNumber)
    }
    
    /**
     * Each member gets its own indented line, between "RdConnection (" and ")".
     */
    override fun print(printer: PrettyPrinter) {
        printer.println("RdConnection (")
        printer.indent {
            print("toServerSocket = "); _toServerSocket.print(printer); println()
            print("toDestinationSocket = "); _toDestinationSocket.print(printer); println()
            print("acceptedConnectionSocketInputShutdown = "); _acceptedConnectionSocketInputShutdown.print(printer); println()
            print("acceptedConnectionSocketOutputShutdown = "); _acceptedConnectionSocketOutputShutdown.print(printer); println()
            print("destinationSocketInputShutdown = "); _destinationSocketInputShutdown.print(printer); println()
            print("destinationSocketOutputShutdown = "); _destinationSocketOutputShutdown.print(printer); println()
            print("ready = "); _ready.print(printer); println()
            print("connectionId = "); connectionId.print(printer); println()
            print("clientInitiatedPortNumber = "); clientInitiatedPortNumber.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * Each signal is cloned with deepClonePolymorphic, so the copy gets its own signal instances,
     * while connectionId and the port are shared as they are. No withId is applied, so unlike
     * read, the clone does not take this node's rdid.
     */
    override fun deepClone(): RdConnection   {
        return RdConnection(
            _toServerSocket.deepClonePolymorphic(),
            _toDestinationSocket.deepClonePolymorphic(),
            _acceptedConnectionSocketInputShutdown.deepClonePolymorphic(),
            _acceptedConnectionSocketOutputShutdown.deepClonePolymorphic(),
            _destinationSocketInputShutdown.deepClonePolymorphic(),
            _destinationSocketOutputShutdown.deepClonePolymorphic(),
            _ready.deepClonePolymorphic(),
            connectionId,
            clientInitiatedPortNumber
        )
    }
    
    /**
     * These read-only views let callers fire and advise through IAsyncSignal without being able to
     * replace the backing signals.
     */
    val toServerSocket: IAsyncSignal<DebugTrafficInfo> get() = _toServerSocket
    val toDestinationSocket: IAsyncSignal<DebugTrafficInfo> get() = _toDestinationSocket
    val acceptedConnectionSocketInputShutdown: IAsyncSignal<Unit> get() = _acceptedConnectionSocketInputShutdown
    val acceptedConnectionSocketOutputShutdown: IAsyncSignal<Unit> get() = _acceptedConnectionSocketOutputShutdown
    val destinationSocketInputShutdown: IAsyncSignal<Unit> get() = _destinationSocketInputShutdown
    val destinationSocketOutputShutdown: IAsyncSignal<Unit> get() = _destinationSocketOutputShutdown
    val ready: IAsyncSignal<Unit> get() = _ready
    companion object : IMarshaller<RdConnection> {
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<RdConnection> = RdConnection::class
        
        /**
         * This fixed type id identifies the marshaller; the getter builds a new RdId on each
         * access.
         */
        override val id: RdId get() = RdId(-1313823994934418845L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdConnection {
            // Mirrors the instance write: first the id, then the seven signals with marshallers
            // that match their element types, then connectionId and the port.
            val _id = RdId.read(buffer)
            val _toServerSocket = RdSignal.read(ctx, buffer, DebugTrafficInfo)
            val _toDestinationSocket = RdSignal.read(ctx, buffer, DebugTrafficInfo)
            val _acceptedConnectionSocketInputShutdown = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _acceptedConnectionSocketOutputShutdown = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _destinationSocketInputShutdown = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _destinationSocketOutputShutdown = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _ready = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val connectionId = buffer.readString()
            val clientInitiatedPortNumber = buffer.readInt()
            return RdConnection(_toServerSocket, _toDestinationSocket, _acceptedConnectionSocketInputShutdown, _acceptedConnectionSocketOutputShutdown, _destinationSocketInputShutdown, _destinationSocketOutputShutdown, _ready, connectionId, clientInitiatedPortNumber).withId(_id)
        }
        
        /**
         * Delegates to the private instance write, which can reach the private signal fields.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdConnection)  {
            value.write(ctx, buffer)
        }
        
        
    }
}
