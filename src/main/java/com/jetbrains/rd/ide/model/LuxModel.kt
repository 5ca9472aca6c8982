/*
 * Defines an rd protocol extension that holds shared component state: a map of components keyed by
 * Int, a signal carrying lists of Int, a signal carrying events, and an optional Boolean property.
 * create registers the IdeRoot serializers on the protocol and then calls the no-argument
 * constructor. That constructor builds each reactive entity with its marshaller, using polymorphic
 * ones for LxAbstractComponent and LxEvent values. After construction the two init blocks run in
 * order: the first configures showMainWindow, and the second registers all four entities by name
 * as bindable children of the extension.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter

class LuxModel private constructor(
    private val _components: RdMap<Int, LxAbstractComponent>,
    private val _cleanImagesFromCache: RdSignal<List<Int>>,
    private val _eventToNonLuxifiedComponent: RdSignal<LxEvent>,
    private val _showMainWindow: RdOptionalProperty<Boolean>
) : RdExtBase() {
    //companion
    
    companion object : ISerializersOwner {
        
        /**
         * Registers nothing itself, and create relies on IdeRoot.register to fill the protocol's
         * serializers.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
        }
        
        
        
        /**
         * Built once in the companion and used as the element marshaller for the
         * cleanImagesFromCache signal.
         */
        private val __IntListSerializer = FrameworkMarshallers.Int.list()
        
        const val serializationHash = 5589913469715632981L
        
        @JvmStatic
        @Deprecated("Use create instead", ReplaceWith("create(lifetime, protocol)"))
        @JvmName("internalCreateModel")
        @Suppress("UNUSED_PARAMETER")
        fun internalCreateModel(lifetime: Lifetime, protocol: IProtocol): LuxModel  {
            return create(lifetime, protocol)
        }
        
        @JvmStatic
        @Deprecated("Use protocol.luxModel or revise the extension scope instead", ReplaceWith("protocol.luxModel"))
        fun create(lifetime: Lifetime, protocol: IProtocol): LuxModel  {
            // Runs before construction, so the protocol's serializers already hold the IdeRoot
            // registrations when the model is returned.
            IdeRoot.register(protocol.serializers)
            
            return LuxModel()
        }
        
        
    }
    /**
     * The companion is both the serializers owner and the holder of the hash constant reported on
     * the next line.
     */
    override val serializersOwner: ISerializersOwner get() = LuxModel
    override val serializationHash: Long get() = LuxModel.serializationHash
    
    //fields
    val components: IMutableViewableMap<Int, LxAbstractComponent> get() = _components
    /**
     * Exposed as ISignal, so callers get the signal interface rather than the RdSignal instance
     * type.
     */
    val cleanImagesFromCache: ISignal<List<Int>> get() = _cleanImagesFromCache
    val eventToNonLuxifiedComponent: ISignal<LxEvent> get() = _eventToNonLuxifiedComponent
    val showMainWindow: IOptProperty<Boolean> get() = _showMainWindow
    //initializer
    init {
        // Set in the first init block, which runs before the second block adds the property to
        // bindableChildren.
        _showMainWindow.optimizeNested = true
    }
    
    init {
        bindableChildren.add("components" to _components)
        bindableChildren.add("cleanImagesFromCache" to _cleanImagesFromCache)
        bindableChildren.add("eventToNonLuxifiedComponent" to _eventToNonLuxifiedComponent)
        bindableChildren.add("showMainWindow" to _showMainWindow)
    }
    
    //secondary constructor
    private constructor(
    ) : this(
        RdMap<Int, LxAbstractComponent>(FrameworkMarshallers.Int, AbstractPolymorphic(LxAbstractComponent)),
        RdSignal<List<Int>>(__IntListSerializer),
        RdSignal<LxEvent>(AbstractPolymorphic(LxEvent)),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LuxModel (")
        printer.indent {
            print("components = "); _components.print(printer); println()
            print("cleanImagesFromCache = "); _cleanImagesFromCache.print(printer); println()
            print("eventToNonLuxifiedComponent = "); _eventToNonLuxifiedComponent.print(printer); println()
            print("showMainWindow = "); _showMainWindow.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LuxModel   {
        // Builds a fresh instance from clones of each entity. Because this goes through the
        // primary constructor, both init blocks run again, so optimizeNested and the bindable
        // child list are set up on the copy too.
        return LuxModel(
            _components.deepClonePolymorphic(),
            _cleanImagesFromCache.deepClonePolymorphic(),
            _eventToNonLuxifiedComponent.deepClonePolymorphic(),
            _showMainWindow.deepClonePolymorphic()
        )
    }
    //threading
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
