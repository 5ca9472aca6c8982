/*
 * Holds the debugger state shared over an rd protocol extension: a nullable light suspend context,
 * a map of port-forwarding sessions keyed by Int, and a flag for mouse-hover popups. The public
 * no-argument constructor builds each reactive member with its serializer and hands them to the
 * private constructor. Both init blocks run in order for every instance, including clones made by
 * deepClone. Each member is registered as a bindable child so it is bound together with the
 * extension.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter

/**
 * The constructor is private so instances come only from the no-argument constructor or from
 * deepClone, which both supply fully built members.
 */
class DebuggerModel private constructor(
    private val _lightSuspendContext: RdProperty<LightSuspendContextModel?>,
    private val _pfSessions: RdMap<Int, SessionPortForwarding>,
    private val _isMouseHoverPopupsEnabled: RdProperty<Boolean>
) : RdExtBase() {
    //companion
    
    companion object : ISerializersOwner {
        
        /**
         * Registers the IdeRoot serializers, which makes types from that model readable and
         * writable on this extension's wire.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
            com.jetbrains.rd.ide.model.IdeRoot.register(serializers)
        }
        
        
        /**
         * A nullable wrapper is needed because the property starts as null and may be reset to
         * null later.
         */
        private val __LightSuspendContextModelNullableSerializer = LightSuspendContextModel.nullable()
        
        const val serializationHash = 2722432521653098750L
        
    }
    /**
     * Returns the companion so that its serializer registration and hash apply to this extension.
     */
    override val serializersOwner: ISerializersOwner get() = DebuggerModel
    override val serializationHash: Long get() = DebuggerModel.serializationHash
    
    //fields
    val lightSuspendContext: IProperty<LightSuspendContextModel?> get() = _lightSuspendContext
    val pfSessions: IMutableViewableMap<Int, SessionPortForwarding> get() = _pfSessions
    val isMouseHoverPopupsEnabled: IProperty<Boolean> get() = _isMouseHoverPopupsEnabled
    //initializer
    init {
        _lightSuspendContext.optimizeNested = true
        _isMouseHoverPopupsEnabled.optimizeNested = true
    }
    
    init {
        // A member missing from this list would not be bound along with the extension. Each member
        // is paired with the name it is bound under.
        bindableChildren.add("lightSuspendContext" to _lightSuspendContext)
        bindableChildren.add("pfSessions" to _pfSessions)
        bindableChildren.add("isMouseHoverPopupsEnabled" to _isMouseHoverPopupsEnabled)
    }
    
    //constructor
    constructor(
    ) : this(
        RdProperty<LightSuspendContextModel?>(null, __LightSuspendContextModelNullableSerializer),
        RdMap<Int, SessionPortForwarding>(FrameworkMarshallers.Int, SessionPortForwarding),
        RdProperty<Boolean>(true, FrameworkMarshallers.Bool)
    )
    
    //intern methods
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints a block such as "DebuggerModel (", then one indented "name = value" line for each
        // member, then ")".
        printer.println("DebuggerModel (")
        printer.indent {
            print("lightSuspendContext = "); _lightSuspendContext.print(printer); println()
            print("pfSessions = "); _pfSessions.print(printer); println()
            print("isMouseHoverPopupsEnabled = "); _isMouseHoverPopupsEnabled.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): DebuggerModel   {
        // Builds an unbound copy from clones of the three members and leaves the current instance
        // and its bindings untouched.
        return DebuggerModel(
            _lightSuspendContext.deepClonePolymorphic(),
            _pfSessions.deepClonePolymorphic(),
            _isMouseHoverPopupsEnabled.deepClonePolymorphic()
        )
    }
}
