/*
 * Defines an rd extension model with one bindable child, a call that takes an
 * RdLightProjectRequest and answers with a Boolean. The call uses RdLightProjectRequest as its
 * request marshaller and the framework's Bool marshaller for the reply. The companion's create
 * registers the IdeRoot serializers on the protocol and then builds an instance. The init blocks
 * set the call's async flag before registering it under "initLightProject", and printing and deep
 * cloning go through that single call.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.string.PrettyPrinter

class IjLightModel private constructor(
    private val _initLightProject: RdCall<RdLightProjectRequest, Boolean> = RdCall(RdLightProjectRequest, FrameworkMarshallers.Bool)
) : RdExtBase() {
    companion object : ISerializersOwner {
        
        override fun registerSerializersCore(serializers: ISerializers)  {
        }
        
        
        const val serializationHash = -5758531929532018303L
        
        @JvmStatic
        @JvmName("internalCreateModel")
        @Deprecated("Use create instead", ReplaceWith("create(lifetime, protocol)"))
        internal fun createModel(lifetime: Lifetime, protocol: IProtocol): IjLightModel  {
            // Delegates to create, so both entry points run the same serializer registration.
            return create(lifetime, protocol)
        }
        
        @JvmStatic
        @Deprecated("Use protocol.ijLightModel or revise the extension scope instead", ReplaceWith("protocol.ijLightModel"))
        fun create(lifetime: Lifetime, protocol: IProtocol): IjLightModel  {
            IdeRoot.register(protocol.serializers)
            
            return IjLightModel()
        }
        
        
    }
    override val serializersOwner: ISerializersOwner get() = IjLightModel
    override val serializationHash: Long get() = IjLightModel.serializationHash
    
    //fields
    val initLightProject: RdCall<RdLightProjectRequest, Boolean> get() = _initLightProject
    //initializer
    init {
        // This flag is set in the first init block, ahead of the second block that adds the call
        // to bindableChildren.
        _initLightProject.async = true
    }
    
    init {
        bindableChildren.add("initLightProject" to _initLightProject)
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("IjLightModel (")
        printer.indent {
            print("initLightProject = "); _initLightProject.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): IjLightModel   {
        // Rebuilds through the private constructor with deepClonePolymorphic of the current call
        // instead of a fresh default call.
        return IjLightModel(
            _initLightProject.deepClonePolymorphic()
        )
    }
    //threading
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
