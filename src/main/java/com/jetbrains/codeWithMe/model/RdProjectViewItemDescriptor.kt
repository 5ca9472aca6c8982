/*
 * Describes one item of a project view tree as an immutable value and carries it over the rd
 * protocol. The companion object is the marshaller: write emits the twelve fields in declaration
 * order, and read consumes them in that same order to rebuild the value, so the two methods must
 * always change together. Nullable fields go through readNullable and writeNullable, whose lambdas
 * only ever see non-null values. The icon is handled by the context's polymorphic serializers.
 * equals, hashCode and print each cover all twelve fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdProjectViewItemDescriptor (
    val presentation: List<RdColoredFragment>,
    val icon: IconModel?,
    val hasChildren: Boolean,
    val canNavigate: Boolean,
    val canNavigateToSource: Boolean,
    val expandOnDoubleClick: Boolean,
    val scope: RdProjectScope?,
    val isDirectory: Boolean,
    val fileStatus: String?,
    val path: String?,
    val sortKey: Int,
    val dndTargetType: RdDndTargetType
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdProjectViewItemDescriptor> {
        /**
         * The getter builds a new RdId on every access from a fixed constant that serves as this
         * marshaller's type id, so the constant must stay identical on both ends of the
         * connection.
         */
        override val id: RdId get() = RdId(2782460203758536123)
        override val _type: KClass<RdProjectViewItemDescriptor> = RdProjectViewItemDescriptor::class
        
        /**
         * Each read call must match the type and position of the corresponding write call; reading
         * fields out of order or skipping one would misalign every later field in the buffer.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectViewItemDescriptor  {
            val presentation = buffer.readList { RdColoredFragment.read(ctx, buffer) }
            // The concrete IconModel subclass is resolved through ctx.serializers rather than a
            // fixed reader, so any registered icon subtype can arrive here.
            val icon = buffer.readNullable<IconModel> { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val hasChildren = buffer.readBool()
            val canNavigate = buffer.readBool()
            val canNavigateToSource = buffer.readBool()
            val expandOnDoubleClick = buffer.readBool()
            // RdProjectScope supplies its own read, which must consume exactly what its write
            // produced for the fields after it to line up.
            val scope = buffer.readNullable { RdProjectScope.read(ctx, buffer) }
            val isDirectory = buffer.readBool()
            val fileStatus = buffer.readNullable { buffer.readString() }
            val path = buffer.readNullable { buffer.readString() }
            val sortKey = buffer.readInt()
            // The enum is read with the library's enum helper and must mirror writeEnum in write.
            val dndTargetType = buffer.readEnum<RdDndTargetType>()
            return RdProjectViewItemDescriptor(presentation, icon, hasChildren, canNavigate, canNavigateToSource, expandOnDoubleClick, scope, isDirectory, fileStatus, path, sortKey, dndTargetType)
        }
        
        /**
         * The field order here defines the wire layout that read expects.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectViewItemDescriptor)  {
            buffer.writeList(value.presentation) { v -> RdColoredFragment.write(ctx, buffer, v) }
            // writePolymorphic records enough type information for readPolymorphic in read to pick
            // the right icon subclass.
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeBool(value.hasChildren)
            buffer.writeBool(value.canNavigate)
            buffer.writeBool(value.canNavigateToSource)
            buffer.writeBool(value.expandOnDoubleClick)
            buffer.writeNullable(value.scope) { RdProjectScope.write(ctx, buffer, it) }
            buffer.writeBool(value.isDirectory)
            buffer.writeNullable(value.fileStatus) { buffer.writeString(it) }
            buffer.writeNullable(value.path) { buffer.writeString(it) }
            buffer.writeInt(value.sortKey)
            buffer.writeEnum(value.dndTargetType)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check rejects any object whose class
        // differs, even if it is related.
        if (other == null || other::class != this::class) return false
        
        other as RdProjectViewItemDescriptor
        
        // List equality compares the colored fragments element by element in order, so the same
        // fragments in a different order are not equal.
        if (presentation != other.presentation) return false
        if (icon != other.icon) return false
        if (hasChildren != other.hasChildren) return false
        if (canNavigate != other.canNavigate) return false
        if (canNavigateToSource != other.canNavigateToSource) return false
        if (expandOnDoubleClick != other.expandOnDoubleClick) return false
        if (scope != other.scope) return false
        if (isDirectory != other.isDirectory) return false
        if (fileStatus != other.fileStatus) return false
        if (path != other.path) return false
        if (sortKey != other.sortKey) return false
        if (dndTargetType != other.dndTargetType) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Each step multiplies the running value by 31 and adds one field's hash, with 0 for a
        // null field. For example, if presentation hashed to 5 and icon were null, __r would be
        // (0*31+5)*31+0 = 155 after two steps. Int overflow wraps silently, which is harmless for
        // hashing.
        var __r = 0
        __r = __r*31 + presentation.hashCode()
        __r = __r*31 + if (icon != null) icon.hashCode() else 0
        __r = __r*31 + hasChildren.hashCode()
        __r = __r*31 + canNavigate.hashCode()
        __r = __r*31 + canNavigateToSource.hashCode()
        __r = __r*31 + expandOnDoubleClick.hashCode()
        __r = __r*31 + if (scope != null) scope.hashCode() else 0
        __r = __r*31 + isDirectory.hashCode()
        __r = __r*31 + if (fileStatus != null) fileStatus.hashCode() else 0
        __r = __r*31 + if (path != null) path.hashCode() else 0
        __r = __r*31 + sortKey.hashCode()
        __r = __r*31 + dndTargetType.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The header is followed by a line break so that the indented block starts on its own
        // line.
        printer.println("RdProjectViewItemDescriptor (")
        printer.indent {
            // Each field is printed as a labeled line inside the indent block, using the print
            // extension so that nested values format themselves.
            print("presentation = "); presentation.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("hasChildren = "); hasChildren.print(printer); println()
            print("canNavigate = "); canNavigate.print(printer); println()
            print("canNavigateToSource = "); canNavigateToSource.print(printer); println()
            print("expandOnDoubleClick = "); expandOnDoubleClick.print(printer); println()
            print("scope = "); scope.print(printer); println()
            print("isDirectory = "); isDirectory.print(printer); println()
            print("fileStatus = "); fileStatus.print(printer); println()
            print("path = "); path.print(printer); println()
            print("sortKey = "); sortKey.print(printer); println()
            print("dndTargetType = "); dndTargetType.print(printer); println()
        }
        // The closing parenthesis is printed without a trailing newline, which leaves the line
        // break to the caller.
        printer.print(")")
    }
}
