/*
 * Defines an rd extension model with one bindable child, an optional property that carries
 * HostIdeInfo values. The companion's create registers the IdeRoot serializers on the protocol and
 * then builds an instance. Two init blocks first set the property's flags and then register it in
 * bindableChildren under the key "hostIdeInfo". Printing and deep cloning both walk that single
 * property.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter

class HostInfoModel private constructor(
    private val _hostIdeInfo: RdOptionalProperty<HostIdeInfo> = RdOptionalProperty(HostIdeInfo)
) : RdExtBase() {
    companion object : ISerializersOwner {
        
        /**
         * Registers nothing itself, because create relies on IdeRoot.register for the serializers
         * this model's types need.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
        }
        
        
        const val serializationHash = 7406361319016995410L
        
        @JvmStatic
        @JvmName("internalCreateModel")
        @Deprecated("Use create instead", ReplaceWith("create(lifetime, protocol)"))
        internal fun createModel(lifetime: Lifetime, protocol: IProtocol): HostInfoModel  {
            // Delegates to create, so both entry points run the same serializer registration.
            return create(lifetime, protocol)
        }
        
        @JvmStatic
        @Deprecated("Use protocol.hostInfoModel or revise the extension scope instead", ReplaceWith("protocol.hostInfoModel"))
        fun create(lifetime: Lifetime, protocol: IProtocol): HostInfoModel  {
            IdeRoot.register(protocol.serializers)
            
            return HostInfoModel()
        }
        
        
    }
    override val serializersOwner: ISerializersOwner get() = HostInfoModel
    override val serializationHash: Long get() = HostInfoModel.serializationHash
    
    //fields
    val hostIdeInfo: IOptProperty<HostIdeInfo> get() = _hostIdeInfo
    //initializer
    init {
        // These flags are set in the first init block, which runs before the second block adds the
        // property to bindableChildren.
        _hostIdeInfo.optimizeNested = true
        _hostIdeInfo.async = true
    }
    
    init {
        bindableChildren.add("hostIdeInfo" to _hostIdeInfo)
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("HostInfoModel (")
        printer.indent {
            print("hostIdeInfo = "); _hostIdeInfo.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): HostInfoModel   {
        // Rebuilds the model through the private constructor, passing the result of
        // deepClonePolymorphic on the current property in place of the default one.
        return HostInfoModel(
            _hostIdeInfo.deepClonePolymorphic()
        )
    }
    //threading
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
