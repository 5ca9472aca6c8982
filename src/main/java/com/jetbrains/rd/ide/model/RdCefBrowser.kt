/*
 * Describes one embedded browser as a bindable model node made of two plain values fixed at
 * construction, the router list and the createImmediately flag, plus seven reactive children:
 * three optional properties, two calls and two signals. The companion marshaller writes the rdid,
 * then the plain values, then each child in a fixed order. Its read consumes them in that same
 * order and restores the id with withId. The two-argument constructor builds fresh children, and
 * the init blocks configure each one and register all seven in bindableChildren.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.UniversalMarshaller
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Being private, this constructor is reached only from the companion's read, from deepClone and
 * from the secondary constructor, each of which supplies every child already built.
 */
class RdCefBrowser private constructor(
    val messageRouters: List<RdCefMessageRouter>,
    val createImmediately: Boolean,
    private val _backgroundColor: RdOptionalProperty<AbstractColor>,
    private val _url: RdOptionalProperty<String>,
    private val _navigationDisabled: RdOptionalProperty<Boolean>,
    private val _resourceRequest: RdCall<RdCefResourceRequest, RdCefResponse>,
    private val _command: RdSignal<RdCefCommand>,
    private val _event: RdSignal<RdCefEvent>,
    private val _query: RdCall<RdCefQuery, RdCefQueryResponse>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RdCefBrowser> {
        override val _type: KClass<RdCefBrowser> = RdCefBrowser::class
        /**
         * The getter builds a new RdId on each access, always with the same constant value.
         */
        override val id: RdId get() = RdId(-1313832782612508215)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefBrowser  {
            val _id = RdId.read(buffer)
            // readList calls RdCefMessageRouter.read once per stored element, so a zero count
            // gives an empty list.
            val messageRouters = buffer.readList { RdCefMessageRouter.read(ctx, buffer) }
            val createImmediately = buffer.readBool()
            // Colours go through a polymorphic marshaller built from AbstractColor, while url and
            // navigationDisabled below use the plain String and Bool marshallers.
            val _backgroundColor = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic<AbstractColor>(AbstractColor))
            val _url = RdOptionalProperty.read(ctx, buffer, __StringSerializer)
            val _navigationDisabled = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _resourceRequest = RdCall.read(ctx, buffer, RdCefResourceRequest, RdCefResponse)
            val _command = RdSignal.read(ctx, buffer, AbstractPolymorphic(RdCefCommand))
            val _event = RdSignal.read(ctx, buffer, AbstractPolymorphic(RdCefEvent))
            // Only the response side of query is polymorphic; the request side uses RdCefQuery
            // directly, as resourceRequest does for both sides.
            val _query = RdCall.read(ctx, buffer, RdCefQuery, AbstractPolymorphic<RdCefQueryResponse>(RdCefQueryResponse))
            // The id read first is attached last, so the rebuilt node carries the rdid that write
            // stored.
            return RdCefBrowser(messageRouters, createImmediately, _backgroundColor, _url, _navigationDisabled, _resourceRequest, _command, _event, _query).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefBrowser)  {
            // Every step here must mirror read one for one; moving or dropping a write would make
            // each later read consume the wrong bytes.
            value.rdid.write(buffer)
            buffer.writeList(value.messageRouters) { v -> RdCefMessageRouter.write(ctx, buffer, v) }
            buffer.writeBool(value.createImmediately)
            RdOptionalProperty.write(ctx, buffer, value._backgroundColor)
            RdOptionalProperty.write(ctx, buffer, value._url)
            RdOptionalProperty.write(ctx, buffer, value._navigationDisabled)
            RdCall.write(ctx, buffer, value._resourceRequest)
            RdSignal.write(ctx, buffer, value._command)
            RdSignal.write(ctx, buffer, value._event)
            RdCall.write(ctx, buffer, value._query)
        }
        
        
        /**
         * Alias for the framework String marshaller, shared by read and the secondary constructor.
         */
        private val __StringSerializer: UniversalMarshaller<String> = FrameworkMarshallers.String
    }
    //fields
    val backgroundColor: IOptProperty<AbstractColor> get() = _backgroundColor
    /**
     * These getters hand out the same private child instances, typed by interface, so callers act
     * on the very objects registered below.
     */
    val url: IOptProperty<String> get() = _url
    val navigationDisabled: IOptProperty<Boolean> get() = _navigationDisabled
    val resourceRequest: RdCall<RdCefResourceRequest, RdCefResponse> get() = _resourceRequest
    val command: IAsyncSignal<RdCefCommand> get() = _command
    val event: IAsyncSignal<RdCefEvent> get() = _event
    val query: RdCall<RdCefQuery, RdCefQueryResponse> get() = _query
    //initializer
    init {
        // Only the three optional properties get optimizeNested; the calls and signals are left as
        // they are.
        _backgroundColor.optimizeNested = true
        _url.optimizeNested = true
        _navigationDisabled.optimizeNested = true
    }
    
    init {
        // Every child, the properties, both calls and both signals, is marked async, and these
        // init blocks run in order for every constructor path, deepClone included.
        _backgroundColor.async = true
        _url.async = true
        _navigationDisabled.async = true
        _resourceRequest.async = true
        _command.async = true
        _event.async = true
        _query.async = true
    }
    
    init {
        // Registering each child under its property name lets RdBindableBase reach all seven when
        // this node is bound.
        bindableChildren.add("backgroundColor" to _backgroundColor)
        bindableChildren.add("url" to _url)
        bindableChildren.add("navigationDisabled" to _navigationDisabled)
        bindableChildren.add("resourceRequest" to _resourceRequest)
        bindableChildren.add("command" to _command)
        bindableChildren.add("event" to _event)
        bindableChildren.add("query" to _query)
    }
    
    //secondary constructor
    constructor(
        messageRouters: List<RdCefMessageRouter>,
        createImmediately: Boolean
    ) : this(
        messageRouters,
        createImmediately,
        RdOptionalProperty<AbstractColor>(AbstractPolymorphic<AbstractColor>(AbstractColor)),
        RdOptionalProperty<String>(__StringSerializer),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdCall<RdCefResourceRequest, RdCefResponse>(RdCefResourceRequest, RdCefResponse),
        RdSignal<RdCefCommand>(AbstractPolymorphic(RdCefCommand)),
        RdSignal<RdCefEvent>(AbstractPolymorphic(RdCefEvent)),
        RdCall<RdCefQuery, RdCefQueryResponse>(RdCefQuery, AbstractPolymorphic<RdCefQueryResponse>(RdCefQueryResponse))
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefBrowser (")
        printer.indent {
            // Printing reads the private children directly and writes one indented line per
            // member, nine in all, inside the parentheses.
            print("messageRouters = "); messageRouters.print(printer); println()
            print("createImmediately = "); createImmediately.print(printer); println()
            print("backgroundColor = "); _backgroundColor.print(printer); println()
            print("url = "); _url.print(printer); println()
            print("navigationDisabled = "); _navigationDisabled.print(printer); println()
            print("resourceRequest = "); _resourceRequest.print(printer); println()
            print("command = "); _command.print(printer); println()
            print("event = "); _event.print(printer); println()
            print("query = "); _query.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RdCefBrowser   {
        // Each child is copied with deepClonePolymorphic, but the same messageRouters list and
        // flag are reused, and no withId is applied, so the copy starts without this node's rdid.
        return RdCefBrowser(
            messageRouters,
            createImmediately,
            _backgroundColor.deepClonePolymorphic(),
            _url.deepClonePolymorphic(),
            _navigationDisabled.deepClonePolymorphic(),
            _resourceRequest.deepClonePolymorphic(),
            _command.deepClonePolymorphic(),
            _event.deepClonePolymorphic(),
            _query.deepClonePolymorphic()
        )
    }
}
