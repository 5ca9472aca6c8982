/*
 * Holds a pane sub-id with a name and an optional icon, as a bindable rd object that carries its
 * own RdId. The marshaller writes the RdId first, then subId, name and icon. Read consumes them in
 * the same order and then attaches the id with withId. The icon goes through the context's
 * polymorphic serializers, so its concrete IconModel subtype is resolved there.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS", "PackageDirectoryMismatch", "UnusedImport", "unused", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "ObjectPropertyName", "UnnecessaryVariable", "SpellCheckingInspection")
class RdPaneSubId (
    val subId: String,
    val name: String,
    val icon: com.jetbrains.rd.ide.model.IconModel?
) : com.jetbrains.rd.framework.base.RdBindableBase() {
    //companion
    
    companion object : com.jetbrains.rd.framework.IMarshaller<RdPaneSubId> {
        override val _type: KClass<RdPaneSubId> = RdPaneSubId::class
        override val id: com.jetbrains.rd.framework.RdId get() = com.jetbrains.rd.framework.RdId(552685543383932110)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: com.jetbrains.rd.framework.SerializationCtx, buffer: com.jetbrains.rd.framework.AbstractBuffer): RdPaneSubId  {
            // The id has to come first because write emits value.rdid before the payload fields.
            val _id = com.jetbrains.rd.framework.RdId.read(buffer)
            val subId = buffer.readString()
            val name = buffer.readString()
            // A null icon skips the polymorphic reader. A present icon is decoded as whatever
            // IconModel subtype the serializers resolve.
            val icon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, com.jetbrains.rd.ide.model.IconModel) }
            return RdPaneSubId(subId, name, icon).withId(_id)
        }
        
        override fun write(ctx: com.jetbrains.rd.framework.SerializationCtx, buffer: com.jetbrains.rd.framework.AbstractBuffer, value: RdPaneSubId)  {
            value.rdid.write(buffer)
            buffer.writeString(value.subId)
            buffer.writeString(value.name)
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdPaneSubId (")
        printer.indent {
            print("subId = "); subId.print(printer); println()
            print("name = "); name.print(printer); println()
            print("icon = "); icon.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RdPaneSubId   {
        // Builds a new instance from the same three values. Unlike read, this code makes no withId
        // call, so it gives the clone no RdId.
        return RdPaneSubId(
            subId,
            name,
            icon
        )
    }
}
