/*
 * Defines an rd protocol extension with a single call that sends LxRobotEvent values and returns
 * Unit. create registers the IdeRoot serializers on the protocol and then calls the no-argument
 * constructor. That constructor builds the call with the LxRobotEvent marshaller for requests and
 * the Void marshaller for the Unit response. The init blocks then mark the call async and register
 * it as the bindable child named robotEvent.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.string.PrettyPrinter

class LuxRobotModel private constructor(
    private val _robotEvent: RdCall<LxRobotEvent, Unit>
) : RdExtBase() {
    //companion
    
    companion object : ISerializersOwner {
        
        /**
         * Registers nothing here, and create relies on IdeRoot.register for the protocol's
         * serializers.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
        }
        
        
        
        
        const val serializationHash = 8932606304979172517L
        
        @JvmStatic
        @Deprecated("Use create instead", ReplaceWith("create(lifetime, protocol)"))
        @JvmName("internalCreateModel")
        @Suppress("UNUSED_PARAMETER")
        fun internalCreateModel(lifetime: Lifetime, protocol: IProtocol): LuxRobotModel  {
            // Passes both arguments unchanged to create.
            return create(lifetime, protocol)
        }
        
        @JvmStatic
        @Deprecated("Use protocol.luxRobotModel or revise the extension scope instead", ReplaceWith("protocol.luxRobotModel"))
        fun create(lifetime: Lifetime, protocol: IProtocol): LuxRobotModel  {
            IdeRoot.register(protocol.serializers)
            
            return LuxRobotModel()
        }
        
        
    }
    override val serializersOwner: ISerializersOwner get() = LuxRobotModel
    override val serializationHash: Long get() = LuxRobotModel.serializationHash
    
    //fields
    val robotEvent: RdCall<LxRobotEvent, Unit> get() = _robotEvent
    //initializer
    init {
        // Set before the next init block adds the call to bindableChildren.
        _robotEvent.async = true
    }
    
    init {
        bindableChildren.add("robotEvent" to _robotEvent)
    }
    
    //secondary constructor
    private constructor(
    ) : this(
        RdCall<LxRobotEvent, Unit>(LxRobotEvent, FrameworkMarshallers.Void)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LuxRobotModel (")
        printer.indent {
            print("robotEvent = "); _robotEvent.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LuxRobotModel   {
        // The clone goes through the primary constructor, so its init blocks set async and
        // register robotEvent again.
        return LuxRobotModel(
            _robotEvent.deepClonePolymorphic()
        )
    }
    //threading
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
