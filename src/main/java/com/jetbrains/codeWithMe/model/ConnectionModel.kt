/*
 * Tracks one connection's state as a bindable rd node. It has a terminated signal that carries a
 * Terminated value, a nullable session status and a nullable Long remaining-time value in
 * milliseconds, and both properties start as null. The companion marshaller writes the rdid and
 * then the three children in constructor order, and read rebuilds them in that same order. In
 * init, the two properties are flagged optimizeNested and async before all three children are
 * registered for binding.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
class ConnectionModel private constructor(
    private val _terminated: RdSignal<Terminated>,
    private val _sessionStatus: RdProperty<CWMSessionStatus?>,
    private val _freeSessionRemainingTimeMs: RdProperty<Long?>
) : RdBindableBase() {
    //constructor
    constructor(
    ) : this(
        RdSignal(Terminated),
        RdProperty<CWMSessionStatus?>(null, __CWMSessionStatusNullableSerializer),
        RdProperty<Long?>(null, __LongNullableSerializer)
    )
    
    
    
    //companion
    
    companion object : IMarshaller<ConnectionModel> {
        override val _type: KClass<ConnectionModel> = ConnectionModel::class
        // This is the fixed type id this marshaller reports, and both ends must use the same
        // value.
        override val id: RdId get() = RdId(1730409122069042776)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer):  ConnectionModel  {
            val _id = RdId.read(buffer)
            // Terminated itself is the signal's value serializer, the same one the public
            // constructor passes.
            val _terminated = RdSignal.read(ctx, buffer, Terminated)
            val _sessionStatus = RdProperty.read(ctx, buffer, __CWMSessionStatusNullableSerializer)
            val _freeSessionRemainingTimeMs = RdProperty.read(ctx, buffer, __LongNullableSerializer)
            // withId restores the rdid that was read first, so the rebuilt node keeps the identity
            // the writer sent.
            return ConnectionModel(_terminated, _sessionStatus, _freeSessionRemainingTimeMs).withId(_id)
        }
        
        // This must mirror read exactly: rdid, terminated, sessionStatus, then
        // freeSessionRemainingTimeMs.
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConnectionModel)  {
            value.rdid.write(buffer)
            RdSignal.write(ctx, buffer, value._terminated)
            RdProperty.write(ctx, buffer, value._sessionStatus)
            RdProperty.write(ctx, buffer, value._freeSessionRemainingTimeMs)
        }
        
        // CWMSessionStatus is reached through its marshaller property, while Long uses the
        // framework's built-in marshaller. Both are wrapped as nullable so the initial null can be
        // serialized.
        private val __CWMSessionStatusNullableSerializer = CWMSessionStatus.marshaller.nullable()
        private val __LongNullableSerializer = FrameworkMarshallers.Long.nullable()
    }
    //fields
    val terminated: ISignal<Terminated> get() = _terminated
    val sessionStatus: IProperty<CWMSessionStatus?> get() = _sessionStatus
    val freeSessionRemainingTimeMs: IProperty<Long?> get() = _freeSessionRemainingTimeMs
    //initializer
    init {
        _sessionStatus.optimizeNested = true
        _freeSessionRemainingTimeMs.optimizeNested = true
        // Only the two properties are marked async, and the terminated signal keeps its default
        // settings.
        _sessionStatus.async = true
        _freeSessionRemainingTimeMs.async = true
        bindableChildren.add("terminated" to _terminated)
        bindableChildren.add("sessionStatus" to _sessionStatus)
        bindableChildren.add("freeSessionRemainingTimeMs" to _freeSessionRemainingTimeMs)
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints a header and one indented line per child, then a closing parenthesis without a
        // newline.
        printer.println("ConnectionModel (")
        printer.indent {
            print("terminated = "); _terminated.print(printer); println()
            print("sessionStatus = "); _sessionStatus.print(printer); println()
            print("freeSessionRemainingTimeMs = "); _freeSessionRemainingTimeMs.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): ConnectionModel   {
        // Every child is copied with deepClonePolymorphic. Since withId is not called, the clone
        // does not share this node's rdid.
        return ConnectionModel(
            _terminated.deepClonePolymorphic(),
            _sessionStatus.deepClonePolymorphic(),
            _freeSessionRemainingTimeMs.deepClonePolymorphic()
        )
    }
}
