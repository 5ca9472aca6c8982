/*
 * Groups the reactive endpoints of a gutter text-annotation protocol: three Int signals, a signal
 * carrying provider action data, an optional property of custom line numbers, and two calls that
 * take a DocumentPositionInfo and answer with line annotations or line numbers. The companion
 * marshaller writes the model's rdid and then each member in a fixed order, and read rebuilds the
 * members in that same order before reattaching the id. Every path to an instance goes through the
 * private constructor, so the init block always registers all seven members as named bindable
 * children.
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
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class EditorGutterTextAnnotationsModel private constructor(
    private val _onProviderAdded: RdSignal<Int>,
    private val _onProviderRemoved: RdSignal<Int>,
    private val _getLinesAnnotations: RdCall<DocumentPositionInfo, LinesAnnotationsModel>,
    private val _customLineNumbers: RdOptionalProperty<CustomLineNumbers>,
    private val _getCustomLineNumbers: RdCall<DocumentPositionInfo, LinesNumbersModel>,
    private val _doProviderAction: RdSignal<DoProviderActionData>,
    private val _onProviderClosed: RdSignal<Int>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<EditorGutterTextAnnotationsModel> {
        override val _type: KClass<EditorGutterTextAnnotationsModel> = EditorGutterTextAnnotationsModel::class
        /**
         * The type id used by this marshaller, kept in the companion alongside the read and write
         * that handle this class.
         */
        override val id = RdId(-4310836071757510931)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): EditorGutterTextAnnotationsModel  {
            // The id comes first because write emits value.rdid before any member. withId at the
            // end gives the rebuilt model that same id.
            val _id = RdId.read(buffer)
            val _onProviderAdded = RdSignal.read(ctx, buffer, FrameworkMarshallers.Int)
            val _onProviderRemoved = RdSignal.read(ctx, buffer, FrameworkMarshallers.Int)
            // RdCall.read takes the request marshaller and then the response marshaller; the
            // DocumentPositionInfo companion object serves as the request marshaller.
            val _getLinesAnnotations = RdCall.read(ctx, buffer, DocumentPositionInfo, LinesAnnotationsModel)
            // Unlike the other members, this one passes CustomLineNumbers.marshaller rather than
            // the companion object, and the secondary constructor does the same.
            val _customLineNumbers = RdOptionalProperty.read(ctx, buffer, CustomLineNumbers.marshaller)
            val _getCustomLineNumbers = RdCall.read(ctx, buffer, DocumentPositionInfo, LinesNumbersModel)
            val _doProviderAction = RdSignal.read(ctx, buffer, DoProviderActionData)
            val _onProviderClosed = RdSignal.read(ctx, buffer, FrameworkMarshallers.Int)
            return EditorGutterTextAnnotationsModel(_onProviderAdded, _onProviderRemoved, _getLinesAnnotations, _customLineNumbers, _getCustomLineNumbers, _doProviderAction, _onProviderClosed).withId(_id)
        }
        
        /**
         * The member order here must match read exactly. A new member needs the same slot in read,
         * in both constructors, in init, in print and in deepClone.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: EditorGutterTextAnnotationsModel)  {
            value.rdid.write(buffer)
            RdSignal.write(ctx, buffer, value._onProviderAdded)
            RdSignal.write(ctx, buffer, value._onProviderRemoved)
            RdCall.write(ctx, buffer, value._getLinesAnnotations)
            RdOptionalProperty.write(ctx, buffer, value._customLineNumbers)
            RdCall.write(ctx, buffer, value._getCustomLineNumbers)
            RdSignal.write(ctx, buffer, value._doProviderAction)
            RdSignal.write(ctx, buffer, value._onProviderClosed)
        }
        
        
    }
    //fields
    val onProviderAdded: ISignal<Int> get() = _onProviderAdded
    /**
     * Each getter returns the same private object, typed as a read-side interface for signals and
     * the property, while the calls stay exposed as RdCall.
     */
    val onProviderRemoved: ISignal<Int> get() = _onProviderRemoved
    val getLinesAnnotations: RdCall<DocumentPositionInfo, LinesAnnotationsModel> get() = _getLinesAnnotations
    val customLineNumbers: IOptProperty<CustomLineNumbers> get() = _customLineNumbers
    val getCustomLineNumbers: RdCall<DocumentPositionInfo, LinesNumbersModel> get() = _getCustomLineNumbers
    val doProviderAction: ISignal<DoProviderActionData> get() = _doProviderAction
    val onProviderClosed: ISignal<Int> get() = _onProviderClosed
    //initializer
    init {
        // This is set in init, so it applies to every instance, whether it comes from the
        // secondary constructor, from read or from deepClone.
        _customLineNumbers.optimizeNested = true
        
        // The name in each pair labels the child. Binding this model goes through
        // bindableChildren, so a member left out of this list would not be bound with it.
        bindableChildren.add("onProviderAdded" to _onProviderAdded)
        bindableChildren.add("onProviderRemoved" to _onProviderRemoved)
        bindableChildren.add("getLinesAnnotations" to _getLinesAnnotations)
        bindableChildren.add("customLineNumbers" to _customLineNumbers)
        bindableChildren.add("getCustomLineNumbers" to _getCustomLineNumbers)
        bindableChildren.add("doProviderAction" to _doProviderAction)
        bindableChildren.add("onProviderClosed" to _onProviderClosed)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdSignal<Int>(FrameworkMarshallers.Int),
        RdSignal<Int>(FrameworkMarshallers.Int),
        RdCall<DocumentPositionInfo, LinesAnnotationsModel>(DocumentPositionInfo, LinesAnnotationsModel),
        RdOptionalProperty<CustomLineNumbers>(CustomLineNumbers.marshaller),
        RdCall<DocumentPositionInfo, LinesNumbersModel>(DocumentPositionInfo, LinesNumbersModel),
        RdSignal<DoProviderActionData>(DoProviderActionData),
        RdSignal<Int>(FrameworkMarshallers.Int)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints each member by delegating to its own print inside an indented block, in the same
        // order as the marshaller.
        printer.println("EditorGutterTextAnnotationsModel (")
        printer.indent {
            print("onProviderAdded = "); _onProviderAdded.print(printer); println()
            print("onProviderRemoved = "); _onProviderRemoved.print(printer); println()
            print("getLinesAnnotations = "); _getLinesAnnotations.print(printer); println()
            print("customLineNumbers = "); _customLineNumbers.print(printer); println()
            print("getCustomLineNumbers = "); _getCustomLineNumbers.print(printer); println()
            print("doProviderAction = "); _doProviderAction.print(printer); println()
            print("onProviderClosed = "); _onProviderClosed.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): EditorGutterTextAnnotationsModel   {
        // Clones each member polymorphically and rebuilds through the private constructor, so init
        // registers the clones as children. No id is copied, unlike read, which applies withId.
        return EditorGutterTextAnnotationsModel(
            _onProviderAdded.deepClonePolymorphic(),
            _onProviderRemoved.deepClonePolymorphic(),
            _getLinesAnnotations.deepClonePolymorphic(),
            _customLineNumbers.deepClonePolymorphic(),
            _getCustomLineNumbers.deepClonePolymorphic(),
            _doProviderAction.deepClonePolymorphic(),
            _onProviderClosed.deepClonePolymorphic()
        )
    }
}
