/*
 * Pairs a name string with a SimpleSettingsEditorModel as a bindable rd node and defines how it is
 * serialized. The companion marshaller writes the node's RdId, then the name, then hands the
 * editor to SimpleSettingsEditorModel's own writer. Read consumes those fields in the same order
 * and reattaches the id, so the two must change together.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class NamedEditor (
    val name: String,
    val editor: SimpleSettingsEditorModel
) : RdBindableBase() {
    companion object : IMarshaller<NamedEditor> {
        override val _type: KClass<NamedEditor> = NamedEditor::class

        /**
         * A constant type id, rebuilt as a new RdId on each access.
         */
        override val id: RdId get() = RdId(549352545484260339L)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): NamedEditor  {
            val _id = RdId.read(buffer)
            val name = buffer.readString()
            val editor = SimpleSettingsEditorModel.read(ctx, buffer)
            // withId gives the new node the RdId read first, matching what write emitted.
            return NamedEditor(name, editor).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: NamedEditor)  {
            value.rdid.write(buffer)
            buffer.writeString(value.name)
            SimpleSettingsEditorModel.write(ctx, buffer, value.editor)
        }
    }

    //init
    init {
        // Adding the editor as a bindable child lets binding this node reach it too.
        bindableChildren.add("editor" to editor)
    }

    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("NamedEditor (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("editor = "); editor.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): NamedEditor   {
        // The name string is reused as is, and only the editor is cloned.
        return NamedEditor(
            name,
            editor.deepClonePolymorphic()
        )
    }
}
