/*
 * Holds one navigation-bar node's display and navigation data as an immutable value that the rd
 * protocol can send between peers. The companion marshaller's write emits the fields in
 * declaration order, and read consumes them in that same order, so both must change together.
 * Nullable fields carry a presence flag, and the icon goes through the polymorphic serializers.
 * print renders every field for debug output.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class NavBarElementModel (
    val nodeId: Long,
    val text: String,
    val icon: IconModel?,
    val isDirectory: Boolean,
    val isModuleContentRoot: Boolean,
    val hasContainingFile: Boolean,
    val canNavigate: Boolean,
    val path: String?,
    val presentableUrl: String?
) : IPrintable {
    /**
     * Acts as the type's marshaller; _type and id identify this class to the framework's
     * serializers alongside the read/write pair below.
     */
    companion object : IMarshaller<NavBarElementModel> {
        override val _type: KClass<NavBarElementModel> = NavBarElementModel::class

        /**
         * The id is a constant that both peers must share for this type, so changing it breaks
         * compatibility with a peer built against the old value.
         */
        override val id: RdId get() = RdId(4651584926964414224L)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): NavBarElementModel  {
            val nodeId = buffer.readLong()
            val text = buffer.readString()
            // The icon is read polymorphically, so whatever IconModel subtype writePolymorphic
            // recorded is restored rather than one fixed class.
            val icon = buffer.readNullable { ctx.serializers.readPolymorphic<IconModel>(ctx, buffer, IconModel) }
            val isDirectory = buffer.readBool()
            val isModuleContentRoot = buffer.readBool()
            val hasContainingFile = buffer.readBool()
            val canNavigate = buffer.readBool()
            // Each of these is null when its presence flag is false, so an empty string stays
            // distinct from null.
            val path = buffer.readNullable { buffer.readString() }
            val presentableUrl = buffer.readNullable { buffer.readString() }
            return NavBarElementModel(nodeId, text, icon, isDirectory, isModuleContentRoot, hasContainingFile, canNavigate, path, presentableUrl)
        }

        /**
         * The order must match read exactly, because the buffer holds no field names and any
         * mismatch misaligns every later field.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: NavBarElementModel)  {
            buffer.writeLong(value.nodeId)
            buffer.writeString(value.text)
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeBool(value.isDirectory)
            buffer.writeBool(value.isModuleContentRoot)
            buffer.writeBool(value.hasContainingFile)
            buffer.writeBool(value.canNavigate)
            buffer.writeNullable(value.path) { buffer.writeString(it) }
            buffer.writeNullable(value.presentableUrl) { buffer.writeString(it) }
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("NavBarElementModel (")
        printer.indent {
            print("nodeId = "); nodeId.print(printer); println()
            print("text = "); text.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("isDirectory = "); isDirectory.print(printer); println()
            print("isModuleContentRoot = "); isModuleContentRoot.print(printer); println()
            print("hasContainingFile = "); hasContainingFile.print(printer); println()
            print("canNavigate = "); canNavigate.print(printer); println()
            print("path = "); path.print(printer); println()
            print("presentableUrl = "); presentableUrl.print(printer); println()
        }
        // The closing parenthesis gets no newline, so the caller decides what follows.
        printer.print(")")
    }
}
