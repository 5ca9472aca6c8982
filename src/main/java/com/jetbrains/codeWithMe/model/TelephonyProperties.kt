/*
 * Groups four reactive boolean flags named for call state, each an optional property that holds no
 * value until one is set. The companion's read and write walk the flags in one fixed order after
 * the entity id, and the two must stay in step or later flags are decoded into the wrong fields.
 * Each flag is registered as a named bindable child, so binding the parent binds all four. The
 * internal no-argument constructor creates all four unset, and deepClone clones each property
 * separately.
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
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class TelephonyProperties private constructor(
    private val _isJoinedToCall: RdOptionalProperty<Boolean>,
    private val _isMicrophoneEnabled: RdOptionalProperty<Boolean>,
    private val _isCameraEnabled: RdOptionalProperty<Boolean>,
    private val _isSharingEnabled: RdOptionalProperty<Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<TelephonyProperties> {
        override val _type: KClass<TelephonyProperties> = TelephonyProperties::class
        /**
         * Protocol identifier for this type; both peers must agree on this value.
         */
        override val id: RdId get() = RdId(1703546648525049944)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TelephonyProperties  {
            // The entity id comes first on the wire, mirroring the first step of write.
            val _id = RdId.read(buffer)
            // Order here must mirror write: joined, microphone, camera, sharing. Since all four
            // share the same Bool marshaller, swapping two lines on one side only would still
            // parse but would hand each value to the wrong flag.
            val _isJoinedToCall = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _isMicrophoneEnabled = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _isCameraEnabled = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _isSharingEnabled = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // withId reattaches the id read above, so the instance keeps the identity it had on
            // the sending side.
            return TelephonyProperties(_isJoinedToCall, _isMicrophoneEnabled, _isCameraEnabled, _isSharingEnabled).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TelephonyProperties)  {
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._isJoinedToCall)
            RdOptionalProperty.write(ctx, buffer, value._isMicrophoneEnabled)
            RdOptionalProperty.write(ctx, buffer, value._isCameraEnabled)
            RdOptionalProperty.write(ctx, buffer, value._isSharingEnabled)
        }
        
        
    }
    //fields
    val isJoinedToCall: IOptProperty<Boolean> get() = _isJoinedToCall
    val isMicrophoneEnabled: IOptProperty<Boolean> get() = _isMicrophoneEnabled
    val isCameraEnabled: IOptProperty<Boolean> get() = _isCameraEnabled
    val isSharingEnabled: IOptProperty<Boolean> get() = _isSharingEnabled
    //initializer
    init {
        // Set in the first init block, which Kotlin runs before the block below that registers
        // these properties as children.
        _isJoinedToCall.optimizeNested = true
        _isMicrophoneEnabled.optimizeNested = true
        _isCameraEnabled.optimizeNested = true
        _isSharingEnabled.optimizeNested = true
    }
    
    init {
        // The names given here are the keys the parent pairs with each child; they match the
        // public getters, so keep both in step when renaming.
        bindableChildren.add("isJoinedToCall" to _isJoinedToCall)
        bindableChildren.add("isMicrophoneEnabled" to _isMicrophoneEnabled)
        bindableChildren.add("isCameraEnabled" to _isCameraEnabled)
        bindableChildren.add("isSharingEnabled" to _isSharingEnabled)
    }
    //secondary constructor
    internal constructor(
    ) : this(
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool)
    )
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TelephonyProperties (")
        printer.indent {
            print("isJoinedToCall = "); _isJoinedToCall.print(printer); println()
            print("isMicrophoneEnabled = "); _isMicrophoneEnabled.print(printer); println()
            print("isCameraEnabled = "); _isCameraEnabled.print(printer); println()
            print("isSharingEnabled = "); _isSharingEnabled.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): TelephonyProperties   {
        // Each flag is cloned on its own rather than passed through, so the copy holds four
        // property objects of its own.
        return TelephonyProperties(
            _isJoinedToCall.deepClonePolymorphic(),
            _isMicrophoneEnabled.deepClonePolymorphic(),
            _isCameraEnabled.deepClonePolymorphic(),
            _isSharingEnabled.deepClonePolymorphic()
        )
    }
}
