/*
 * Pairs an optional top control with an optional nested TopComponentControllerModel and exposes
 * both as bound children of one bindable object. Unlike the controller's nullable property, these
 * properties may hold no value at all. The nested model is marshalled through its own companion,
 * so its id and three members are written inline after the control. As in the controller model,
 * read and the private write must keep the same field order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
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

class TopComponentModel private constructor(
    private val _topComponent: RdOptionalProperty<BeControl>,
    private val _topComponentControllerModel: RdOptionalProperty<TopComponentControllerModel>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<TopComponentModel> {
        override val _type: KClass<TopComponentModel> = TopComponentModel::class
        /**
         * A fixed type id that identifies this type to the marshaller.
         */
        override val id: RdId get() = RdId(7513346399786934542L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TopComponentModel  {
            val _id = RdId.read(buffer)
            // The control is read first through a polymorphic BeControl serializer and the nested
            // model second, which mirrors the order used by write.
            val _topComponent = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(BeControl))
            // TopComponentControllerModel's companion acts as the marshaller here, so it reads the
            // nested id and members in that class's own order.
            val _topComponentControllerModel = RdOptionalProperty.read(ctx, buffer, TopComponentControllerModel)
            // The id read from the buffer is attached so the instance matches the one on the
            // remote side.
            return TopComponentModel(_topComponent, _topComponentControllerModel).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TopComponentModel)  {
            value.write(ctx, buffer)
        }
    }
    
    val topComponent: IOptProperty<BeControl> get() = _topComponent
    val topComponentControllerModel: IOptProperty<TopComponentControllerModel> get() = _topComponentControllerModel
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The id is written before both optional properties because read consumes it first.
        rdid.write(buffer)
        RdOptionalProperty.write(ctx, buffer, _topComponent)
        RdOptionalProperty.write(ctx, buffer, _topComponentControllerModel)
    }
    //initializer
    init {
        // Registering the nested model property as a child means its TopComponentControllerModel
        // is bound along with this object.
        bindableChildren.add("topComponent" to _topComponent)
        bindableChildren.add("topComponentControllerModel" to _topComponentControllerModel)
    }
    //secondary constructor
    constructor(
    ) : this(
        RdOptionalProperty<BeControl>(AbstractPolymorphic(BeControl)),
        RdOptionalProperty<TopComponentControllerModel>(TopComponentControllerModel)
    )
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TopComponentModel (")
        printer.indent {
            print("topComponent = "); _topComponent.print(printer); println()
            print("topComponentControllerModel = "); _topComponentControllerModel.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): TopComponentModel   {
        // Each optional property is deep-cloned, so the copy does not share members with the
        // original.
        return TopComponentModel(
            _topComponent.deepClonePolymorphic(),
            _topComponentControllerModel.deepClonePolymorphic()
        )
    }
}
