/*
 * Holds one shared settings entry as a bindable rd node, keyed by a string id. It has two nullable
 * properties for nested models, a Boolean isModified flag that starts false, and three signals
 * that carry no payload. The companion marshaller writes the rdid, then the id string, then each
 * child in one fixed order, and read takes them back in that same order and rebuilds the node
 * through the private constructor. The init block registers every child by name, so binding this
 * node also binds each of them.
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
import com.jetbrains.rd.util.string.print
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
class ConfigurableModel private constructor(
    val id: String,
    private val _topComponentModel: RdProperty<TopComponentModel?>,
    private val _contentComponent: RdProperty<ConfigurableComponent?>,
    private val _isModified: RdProperty<Boolean>,
    private val _checkIsModified: RdSignal<Unit>,
    private val _apply: RdSignal<Unit>,
    private val _reset: RdSignal<Unit>
) : RdBindableBase() {
    //constructor
    constructor(
        id: String,
    ) : this(
        id,
        RdProperty<TopComponentModel?>(null, __TopComponentModelNullableSerializer),
        RdProperty<ConfigurableComponent?>(null, __ConfigurableComponentNullableSerializer),
        RdProperty<Boolean>(false, FrameworkMarshallers.Bool),
        RdSignal(FrameworkMarshallers.Void),
        RdSignal(FrameworkMarshallers.Void),
        RdSignal(FrameworkMarshallers.Void)
    )
    
    
    
    //companion
    
    companion object : IMarshaller<ConfigurableModel> {
        override val _type: KClass<ConfigurableModel> = ConfigurableModel::class
        // This is the fixed type id this marshaller reports, and both ends must use the same
        // value.
        override val id: RdId get() = RdId(-4903399583768635491)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer):  ConfigurableModel  {
            // The rdid comes first in the stream, matching write, and withId reattaches it once
            // the object has been built.
            val _id = RdId.read(buffer)
            val id = buffer.readString()
            // Each child is read with the same serializer that the public constructor gives it, so
            // changing one side without the other breaks decoding.
            val _topComponentModel = RdProperty.read(ctx, buffer, __TopComponentModelNullableSerializer)
            val _contentComponent = RdProperty.read(ctx, buffer, __ConfigurableComponentNullableSerializer)
            val _isModified = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _checkIsModified = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _apply = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _reset = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            return ConfigurableModel(id, _topComponentModel, _contentComponent, _isModified, _checkIsModified, _apply, _reset).withId(_id)
        }
        
        // Keep this field for field the same as read. A new child must go in at the same position
        // here, in read, and in the private constructor's argument list.
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableModel)  {
            value.rdid.write(buffer)
            buffer.writeString(value.id)
            RdProperty.write(ctx, buffer, value._topComponentModel)
            RdProperty.write(ctx, buffer, value._contentComponent)
            RdProperty.write(ctx, buffer, value._isModified)
            RdSignal.write(ctx, buffer, value._checkIsModified)
            RdSignal.write(ctx, buffer, value._apply)
            RdSignal.write(ctx, buffer, value._reset)
        }
        
        // The nullable wrappers let both model properties hold null, which is their starting
        // value. They are built once in the companion and shared by every instance and by read.
        private val __TopComponentModelNullableSerializer = TopComponentModel.nullable()
        private val __ConfigurableComponentNullableSerializer = ConfigurableComponent.nullable()
    }
    //fields
    val topComponentModel: IProperty<TopComponentModel?> get() = _topComponentModel
    /**
     * These getters expose only the reactive interfaces, so callers never reach the RdProperty and
     * RdSignal objects that the marshaller and bindableChildren use.
     */
    val contentComponent: IProperty<ConfigurableComponent?> get() = _contentComponent
    val isModified: IProperty<Boolean> get() = _isModified
    /**
     * This signal, apply and reset all carry Unit, so only the fact that they fired is sent.
     */
    val checkIsModified: ISignal<Unit> get() = _checkIsModified
    val apply: ISignal<Unit> get() = _apply
    val reset: ISignal<Unit> get() = _reset
    //initializer
    init {
        // Only the Boolean property gets this flag, and the two model-valued properties keep the
        // default.
        _isModified.optimizeNested = true
        // Registration follows the constructor's argument order, and each key is the name of its
        // public getter.
        bindableChildren.add("topComponentModel" to _topComponentModel)
        bindableChildren.add("contentComponent" to _contentComponent)
        bindableChildren.add("isModified" to _isModified)
        bindableChildren.add("checkIsModified" to _checkIsModified)
        bindableChildren.add("apply" to _apply)
        bindableChildren.add("reset" to _reset)
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The output is a header, then one indented "label = value" line per field including id,
        // then a closing parenthesis with no trailing newline, so the caller ends the line.
        printer.println("ConfigurableModel (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("topComponentModel = "); _topComponentModel.print(printer); println()
            print("contentComponent = "); _contentComponent.print(printer); println()
            print("isModified = "); _isModified.print(printer); println()
            print("checkIsModified = "); _checkIsModified.print(printer); println()
            print("apply = "); _apply.print(printer); println()
            print("reset = "); _reset.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): ConfigurableModel   {
        // Each child is cloned with deepClonePolymorphic and the id string is reused. Unlike read,
        // no withId is applied, so the copy does not take this instance's rdid.
        return ConfigurableModel(
            id,
            _topComponentModel.deepClonePolymorphic(),
            _contentComponent.deepClonePolymorphic(),
            _isModified.deepClonePolymorphic(),
            _checkIsModified.deepClonePolymorphic(),
            _apply.deepClonePolymorphic(),
            _reset.deepClonePolymorphic()
        )
    }
}
