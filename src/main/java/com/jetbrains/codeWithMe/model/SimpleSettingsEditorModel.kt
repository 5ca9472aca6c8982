/*
 * Describes a settings editor whose content is a single UI control, and carries it over the rd
 * protocol. The companion marshaller writes the model's own id before the control, then reads them
 * back in that order and restores the id with withId. The init block registers the control as a
 * bindable child so it is bound along with this model. print and deepClone walk the same single
 * child.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class SimpleSettingsEditorModel (
    val component: BeControl
) : SettingsEditorModelBase()
{
    //companion
    
    companion object : IMarshaller<SimpleSettingsEditorModel> {
        override val _type: KClass<SimpleSettingsEditorModel> = SimpleSettingsEditorModel::class
        override val id: RdId get() = RdId(1779178489897246132)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SimpleSettingsEditorModel  {
            val _id = RdId.read(buffer)
            // The control is read polymorphically, so whichever concrete BeControl subtype was
            // written is rebuilt here.
            val component = ctx.serializers.readPolymorphic<BeControl>(ctx, buffer, BeControl)
            return SimpleSettingsEditorModel(component).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SimpleSettingsEditorModel)  {
            value.rdid.write(buffer)
            ctx.serializers.writePolymorphic(ctx, buffer, value.component)
        }
        
        
    }
    //initializer
    init {
        // Without this entry the control would not be bound when this model is bound.
        bindableChildren.add("component" to component)
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("SimpleSettingsEditorModel (")
        printer.indent {
            print("component = "); component.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): SimpleSettingsEditorModel   {
        // The clone copies the control deeply but is built without the source's id, since withId
        // is not called.
        return SimpleSettingsEditorModel(
            component.deepClonePolymorphic()
        )
    }
}
