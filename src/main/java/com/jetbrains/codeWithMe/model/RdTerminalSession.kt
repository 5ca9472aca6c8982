/*
 * Models one shared terminal session as a set of reactive properties and signals that can be bound
 * and synchronized over the rd protocol. The companion object is the marshaller: write sends the
 * id, then the plain fields, then each reactive child in a fixed order, and read rebuilds the
 * session from those values in exactly that order. The three init blocks run on every
 * construction, whether public, from read or from deepClone. They set optimizeNested and async
 * flags on chosen children and register every child by name so they bind together with the
 * session. print and deepClone walk the same children in the same declared order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The private constructor accepts ready-made reactive children, so read can pass in deserialized
 * ones and deepClone can pass in cloned ones.
 */
class RdTerminalSession private constructor(
    val origin: RdTerminalSessionOrigin,
    val shellCommand: List<String>?,
    private val _title: RdProperty<RdTerminalTitle?>,
    private val _size: RdOptionalProperty<RdTerminalSize>,
    private val _scroll: RdOptionalProperty<Int>,
    private val _closed: RdOptionalProperty<Boolean>,
    private val _outputConnected: RdOptionalProperty<Boolean>,
    private val _portForwardingSession: RdProperty<SessionPortForwarding?>,
    private val _initialState: RdProperty<BeTerminalScreenState?>,
    private val _input: RdSignal<List<Byte>>,
    private val _output: RdSignal<List<Byte>>
) : RdBindableBase() {
    
    /**
     * Builds fresh, empty children. title, portForwardingSession and initialState start as null,
     * and the optional properties start with no value at all.
     */
    constructor(origin: RdTerminalSessionOrigin, shellCommand: List<String>?) : this(
        origin,
        shellCommand,
        RdProperty<RdTerminalTitle?>(null, __RdTerminalTitleNullableSerializer),
        RdOptionalProperty<RdTerminalSize>(RdTerminalSize),
        RdOptionalProperty<Int>(FrameworkMarshallers.Int),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdProperty<SessionPortForwarding?>(null, __SessionPortForwardingNullableSerializer),
        RdProperty<BeTerminalScreenState?>(null, __BeTerminalScreenStateNullableSerializer),
        RdSignal<List<Byte>>(__ByteListSerializer),
        RdSignal<List<Byte>>(__ByteListSerializer)
    )
    
    
    /**
     * These getters expose the private children through interface types, so callers can set,
     * advise or fire without depending on the concrete rd classes.
     */
    val title: IProperty<RdTerminalTitle?> get() = _title
    val size: IOptProperty<RdTerminalSize> get() = _size
    val scroll: IOptProperty<Int> get() = _scroll
    val closed: IOptProperty<Boolean> get() = _closed
    val outputConnected: IOptProperty<Boolean> get() = _outputConnected
    val portForwardingSession: IProperty<SessionPortForwarding?> get() = _portForwardingSession
    val initialState: IProperty<BeTerminalScreenState?> get() = _initialState
    /**
     * Terminal bytes travel as List<Byte>. Each signal fire serializes one chunk element by
     * element through the Byte list marshaller.
     */
    val input: IAsyncSignal<List<Byte>> get() = _input
    val output: IAsyncSignal<List<Byte>> get() = _output
    
    companion object : IMarshaller<RdTerminalSession> {
        override val _type: KClass<RdTerminalSession> = RdTerminalSession::class
        /**
         * This is the fixed type id of this marshaller, and both ends of the connection must agree
         * on it.
         */
        override val id: RdId = RdId(-7075058766470362091L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdTerminalSession {
            // Reads must follow the exact sequence used by write. Reordering, adding or dropping
            // one field on only one side shifts every later read onto the wrong bytes.
            val _id = RdId.read(buffer)
            val origin = buffer.readEnum<RdTerminalSessionOrigin>()
            // A null marker comes first, so a null shellCommand and an empty list arrive as
            // different values.
            val shellCommand = buffer.readNullable { buffer.readList { buffer.readString() } }
            val _title = RdProperty.read(ctx, buffer, __RdTerminalTitleNullableSerializer)
            val _size = RdOptionalProperty.read(ctx, buffer, RdTerminalSize)
            val _scroll = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Int)
            val _closed = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _outputConnected = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _portForwardingSession = RdProperty.read(ctx, buffer, __SessionPortForwardingNullableSerializer)
            val _initialState = RdProperty.read(ctx, buffer, __BeTerminalScreenStateNullableSerializer)
            val _input = RdSignal.read(ctx, buffer, __ByteListSerializer)
            val _output = RdSignal.read(ctx, buffer, __ByteListSerializer)
            // withId gives the rebuilt session the id the writer sent first, so it keeps the same
            // identity as the remote copy.
            return RdTerminalSession(origin, shellCommand, _title, _size, _scroll, _closed, _outputConnected, _portForwardingSession, _initialState, _input, _output).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdTerminalSession)  {
            // The id goes first, then origin as an enum and shellCommand as a nullable string
            // list. The nine reactive children follow in the order read expects.
            value.rdid.write(buffer)
            buffer.writeEnum(value.origin)
            buffer.writeNullable(value.shellCommand) { buffer.writeList(it) { v -> buffer.writeString(v) } }
            RdProperty.write(ctx, buffer, value._title)
            RdOptionalProperty.write(ctx, buffer, value._size)
            RdOptionalProperty.write(ctx, buffer, value._scroll)
            RdOptionalProperty.write(ctx, buffer, value._closed)
            RdOptionalProperty.write(ctx, buffer, value._outputConnected)
            RdProperty.write(ctx, buffer, value._portForwardingSession)
            RdProperty.write(ctx, buffer, value._initialState)
            RdSignal.write(ctx, buffer, value._input)
            RdSignal.write(ctx, buffer, value._output)
        }
        
        
        /**
         * These serializers are built once and shared. The nullable wrappers allow null title,
         * forwarding and screen-state values to be sent.
         */
        private val __RdTerminalTitleNullableSerializer = RdTerminalTitle.nullable()
        private val __SessionPortForwardingNullableSerializer = SessionPortForwarding.nullable()
        private val __BeTerminalScreenStateNullableSerializer = BeTerminalScreenState.nullable()
        private val __ByteListSerializer = FrameworkMarshallers.Byte.list()
    }
    /**
     * optimizeNested is set on six properties. portForwardingSession and the two signals are left
     * with their default.
     */
    init {
        _title.optimizeNested = true
        _size.optimizeNested = true
        _scroll.optimizeNested = true
        _closed.optimizeNested = true
        _outputConnected.optimizeNested = true
        _initialState.optimizeNested = true
    }
    
    /**
     * async is turned on for size, scroll, closed, outputConnected and both byte signals. title,
     * portForwardingSession and initialState are not changed here.
     */
    init {
        _size.async = true
        _scroll.async = true
        _closed.async = true
        _outputConnected.async = true
        _input.async = true
        _output.async = true
    }
    
    /**
     * Registering the children makes them bind and unbind together with the session. Each string
     * names its child under the session.
     */
    init {
        bindableChildren.add("title" to _title)
        bindableChildren.add("size" to _size)
        bindableChildren.add("scroll" to _scroll)
        bindableChildren.add("closed" to _closed)
        bindableChildren.add("outputConnected" to _outputConnected)
        bindableChildren.add("portForwardingSession" to _portForwardingSession)
        bindableChildren.add("initialState" to _initialState)
        bindableChildren.add("input" to _input)
        bindableChildren.add("output" to _output)
    }
    /**
     * Prints each field on its own indented line between "RdTerminalSession (" and ")". Reactive
     * children print through their own print methods.
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdTerminalSession (")
        printer.indent {
            print("origin = "); origin.print(printer); println()
            print("shellCommand = "); shellCommand.print(printer); println()
            print("title = "); _title.print(printer); println()
            print("size = "); _size.print(printer); println()
            print("scroll = "); _scroll.print(printer); println()
            print("closed = "); _closed.print(printer); println()
            print("outputConnected = "); _outputConnected.print(printer); println()
            print("portForwardingSession = "); _portForwardingSession.print(printer); println()
            print("initialState = "); _initialState.print(printer); println()
            print("input = "); _input.print(printer); println()
            print("output = "); _output.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * origin and shellCommand are passed on as the same references, while each reactive child is
     * cloned with deepClonePolymorphic. Unlike read, this path does not call withId on the result.
     */
    override fun deepClone(): RdTerminalSession   {
        return RdTerminalSession(
            origin,
            shellCommand,
            _title.deepClonePolymorphic(),
            _size.deepClonePolymorphic(),
            _scroll.deepClonePolymorphic(),
            _closed.deepClonePolymorphic(),
            _outputConnected.deepClonePolymorphic(),
            _portForwardingSession.deepClonePolymorphic(),
            _initialState.deepClonePolymorphic(),
            _input.deepClonePolymorphic(),
            _output.deepClonePolymorphic()
        )
    }
}
