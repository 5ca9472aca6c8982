/*
 * Serializes, pretty-prints and deep-copies a settings editor group that holds a list of named
 * editors. The companion marshaller reads an id, then a length-prefixed list. It writes those same
 * fields in the same order, delegating each element to NamedEditor.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class SettingsEditorGroupModel (
    val editors: List<NamedEditor>
) : SettingsEditorModelBase()
 {
    //companion
    
    companion object : IMarshaller<SettingsEditorGroupModel> {
        override val id: RdId get() = RdId(-4617759075698582867L)
        
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<SettingsEditorGroupModel> = SettingsEditorGroupModel::class
        
        /**
         * Fields must be read in exactly the order write emits them, or the buffer is misparsed.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SettingsEditorGroupModel  {
            val _id = RdId.read(buffer)
            val editors = buffer.readList { NamedEditor.read(ctx, buffer) }
            // withId attaches the id read from the wire to the new group.
            return SettingsEditorGroupModel(editors).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SettingsEditorGroupModel)  {
            value.rdid.write(buffer)
            // readList consumes this count first, so an empty list still writes a zero.
            buffer.writeInt(value.editors.size)
            for (_v in value.editors)   {
                NamedEditor.write(ctx, buffer, _v)
            }
        }
        
        
    }
    
    //initializer
    init {
        // Registers the list under the name editors among the base model's bindable children.
        bindableChildren.add("editors" to editors)
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("SettingsEditorGroupModel (")
        printer.indent {
            print("editors = "); editors.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): SettingsEditorGroupModel  {
        // Editors are cloned one by one through deepClonePolymorphic rather than shared by
        // reference.
        return SettingsEditorGroupModel(
            editors.deepClonePolymorphic()
        )
    }
}
