/*
 * Holds one nullable control property and two Boolean signals as bound children of a single
 * bindable object, so that the whole group can be kept in sync across an rd protocol connection.
 * The companion marshaller reads an id followed by the three members, and the private write method
 * emits them in that same order. Both orders must stay identical, or a peer will decode the stream
 * wrongly. The no-argument constructor creates fresh members with a null control, and deepClone
 * rebuilds the object from copies of its members.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class TopComponentControllerModel private constructor(
    private val _topLeftComponent: RdProperty<BeControl?>,
    private val _showProgress: RdSignal<Boolean>,
    private val _showProject: RdSignal<Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<TopComponentControllerModel> {
        override val _type: KClass<TopComponentControllerModel> = TopComponentControllerModel::class
        /**
         * A fixed type id that the marshalling layer uses to recognise this type.
         */
        override val id: RdId get() = RdId(8006305535538549906L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TopComponentControllerModel  {
            // The fields are read in the order id, control property, progress signal, project
            // signal, exactly as the private write emits them; reordering either side breaks
            // decoding.
            val _id = RdId.read(buffer)
            val _topLeftComponent = RdProperty.read(ctx, buffer, __BeControlNullableSerializer)
            val _showProgress = RdSignal.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _showProject = RdSignal.read(ctx, buffer, FrameworkMarshallers.Bool)
            // withId gives the new instance the id that was read, so it lines up with the peer's
            // copy when bound.
            return TopComponentControllerModel(_topLeftComponent, _showProgress, _showProject).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TopComponentControllerModel)  {
            value.write(ctx, buffer)
        }
        
        
        /**
         * A polymorphic BeControl serializer made nullable so that the property can carry null;
         * both read and the default constructor use it.
         */
        private val __BeControlNullableSerializer =  AbstractPolymorphic(BeControl).nullable()
    }
    
    val topLeftComponent: IProperty<BeControl?> get() = _topLeftComponent
    val showProgress: ISignal<Boolean> get() = _showProgress
    val showProject: ISignal<Boolean> get() = _showProject
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The id goes first because read expects RdId.read before any member.
        rdid.write(buffer)
        RdProperty.write(ctx, buffer, _topLeftComponent)
        RdSignal.write(ctx, buffer, _showProgress)
        RdSignal.write(ctx, buffer, _showProject)
    }
    //initializer
    init {
        // Adding the members as bindable children lets them be bound and unbound together with
        // this object, keyed by these names.
        bindableChildren.add("topLeftComponent" to _topLeftComponent)
        bindableChildren.add("showProgress" to _showProgress)
        bindableChildren.add("showProject" to _showProject)
    }
    //secondary constructor
    constructor(
    ) : this(
        RdProperty<BeControl?>(null, __BeControlNullableSerializer),
        RdSignal<Boolean>(FrameworkMarshallers.Bool),
        RdSignal<Boolean>(FrameworkMarshallers.Bool)
    )
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TopComponentControllerModel (")
        printer.indent {
            print("topLeftComponent = "); _topLeftComponent.print(printer); println()
            print("showProgress = "); _showProgress.print(printer); println()
            print("showProject = "); _showProject.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): TopComponentControllerModel   {
        // The copy is built from deep-cloned members through the private constructor; this call
        // applies no withId.
        return TopComponentControllerModel(
            _topLeftComponent.deepClonePolymorphic(),
            _showProgress.deepClonePolymorphic(),
            _showProject.deepClonePolymorphic()
        )
    }
}
