/*
 * Describes a customised exit dialog: its key, title, text, a silent-exit flag and up to three
 * button labels, plus reactive flags saying whether each button exits. Only the primary label is
 * required; the second and third labels and their exit flags may be null. The primary flag is an
 * optional property that starts with no value, while the other two are nullable properties that
 * start as null. The companion's read and the private write handle the ten fields in the same
 * fixed order, and the init blocks bind the three flags as children of this entity.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Only read and deepClone use this private constructor, passing in ready-made property objects.
 */
class GatewayExitCustomizationInfo private constructor(
    val key: String,
    val title: String,
    val text: String,
    val exitSilently: Boolean,
    val primaryActionButtonText: String,
    val secondaryActionButtonText : String?,
    val thirdActionButtonText : String?,
    private val _primaryActionWillExit: RdOptionalProperty<Boolean>,
    private val _secondaryActionWillExit: RdProperty<Boolean?>,
    private val _thirdActionWillExit: RdProperty<Boolean?>
) : RdBindableBase() {

    companion object : IMarshaller<GatewayExitCustomizationInfo> {
        override val _type: KClass<GatewayExitCustomizationInfo> = GatewayExitCustomizationInfo::class
        /**
         * The id is a fixed constant for this type, rebuilt as a fresh RdId on each access.
         */
        override val id: RdId get() = RdId(-4643315275974644878)
        @Suppress("UNUSED_VARIABLE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GatewayExitCustomizationInfo {
            // The entity id leads the stream, matching write, and withId restores it so both sides
            // refer to the same entity.
            val _id = RdId.read(buffer)
            val key = buffer.readString()
            val title = buffer.readString()
            val text = buffer.readString()
            val exitSilently = buffer.readBool()
            val primaryActionButtonText = buffer.readString()
            // readNullable first reads a presence marker, then a string only if the marker says
            // one is there, mirroring writeNullable in write.
            val secondaryActionButtonText = buffer.readNullable { buffer.readString() }
            val thirdActionButtonText = buffer.readNullable { buffer.readString() }
            // The primary flag uses a plain Bool marshaller inside an optional property, because
            // "not set yet" is shown by the absence of a value. The other two use a nullable Bool,
            // where null is itself a value.
            val _primaryActionWillExit = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _secondaryActionWillExit = RdProperty.read(ctx, buffer, __BoolNullableSerializer)
            val _thirdActionWillExit = RdProperty.read(ctx, buffer, __BoolNullableSerializer)
            return GatewayExitCustomizationInfo(key, title, text, exitSilently, primaryActionButtonText, secondaryActionButtonText, thirdActionButtonText, _primaryActionWillExit, _secondaryActionWillExit, _thirdActionWillExit).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GatewayExitCustomizationInfo)  {
            value.write(ctx, buffer)
        }

        /**
         * This nullable Bool serializer is shared by both nullable flags, whether they are built
         * in read or in the public constructor.
         */
        private val __BoolNullableSerializer = FrameworkMarshallers.Bool.nullable()
    }
    /**
     * The flags are exposed only through the IOptProperty and IProperty interfaces, while the
     * RdOptionalProperty and RdProperty objects stay private.
     */
    val primaryActionWillExit: IOptProperty<Boolean> get() = _primaryActionWillExit
    val secondaryActionWillExit: IProperty<Boolean?> get() = _secondaryActionWillExit
    val thirdActionWillExit: IProperty<Boolean?> get() = _thirdActionWillExit


    /**
     * The public constructor leaves primaryActionWillExit unset and starts the other two flags at
     * null. For example, a dialog with only a primary button keeps both secondary labels and flags
     * null.
     */
    constructor(key: String, title: String, text: String, exitSilently: Boolean, primaryActionButtonText: String, secondaryActionButtonText: String?, thirdActionButtonText: String?) : this(
        key, title, text, exitSilently, primaryActionButtonText, secondaryActionButtonText, thirdActionButtonText,
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdProperty<Boolean?>(null, __BoolNullableSerializer),
        RdProperty<Boolean?>(null, __BoolNullableSerializer)
    )

    init {
        // Doing this in init covers both construction paths, since both pass through the primary
        // constructor.
        _primaryActionWillExit.optimizeNested = true
        _secondaryActionWillExit.optimizeNested = true
        _thirdActionWillExit.optimizeNested = true
    }
    init {
        // These registrations make the three flags bind and unbind together with the exit info,
        // under the names shown.
        bindableChildren.add("primaryActionWillExit" to _primaryActionWillExit)
        bindableChildren.add("secondaryActionWillExit" to _secondaryActionWillExit)
        bindableChildren.add("thirdActionWillExit" to _thirdActionWillExit)
    }
    /**
     * Field order here defines the wire format that read expects: id, four strings and a bool in
     * between, two nullable strings, then the three flags. Inserting or reordering a field needs
     * the same change in read.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        rdid.write(buffer)
        buffer.writeString(key)
        buffer.writeString(title)
        buffer.writeString(text)
        buffer.writeBool(exitSilently)
        buffer.writeString(primaryActionButtonText)
        // writeNullable writes the presence marker and, only for a non-null label, the string
        // itself.
        buffer.writeNullable(secondaryActionButtonText, { buffer.writeString(it) })
        buffer.writeNullable(thirdActionButtonText, { buffer.writeString(it) })
        // The primary flag is written as an optional property, while the two nullable flags are
        // written as ordinary properties. This matches the property types read rebuilds.
        RdOptionalProperty.write(ctx, buffer, _primaryActionWillExit)
        RdProperty.write(ctx, buffer, _secondaryActionWillExit)
        RdProperty.write(ctx, buffer, _thirdActionWillExit)
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("GatewayExitCustomizationInfo (")
        printer.indent {
            print("key = ");key.print(printer); println()
            print("title = ");title.print(printer); println()
            print("text = ");text.print(printer); println()
            print("exitSilently = ");exitSilently.print(printer); println()
            print("primaryActionButtonText = ");primaryActionButtonText.print(printer); println()
            print("secondaryActionButtonText = "); secondaryActionButtonText.print(printer); println()
            print("thirdActionButtonText = "); thirdActionButtonText.print(printer); println()
            print("primaryActionWillExit = "); _primaryActionWillExit.print(printer); println()
            print("secondaryActionWillExit = "); _secondaryActionWillExit.print(printer); println()
            print("thirdActionWillExit = "); _thirdActionWillExit.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): GatewayExitCustomizationInfo   {
        // The plain fields are reused directly and each flag property is deep-cloned. The copy is
        // built without withId, so it does not carry this object's id.
        return GatewayExitCustomizationInfo(
            key,
            title,
            text,
            exitSilently,
            primaryActionButtonText,
            secondaryActionButtonText,
            thirdActionButtonText,
            _primaryActionWillExit.deepClonePolymorphic(),
            _secondaryActionWillExit.deepClonePolymorphic(),
            _thirdActionWillExit.deepClonePolymorphic()
        )
    }
}
