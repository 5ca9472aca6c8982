/*
 * Carries one tree node record over the rd protocol: a list of child ints, a list of text chunks,
 * an optional icon, a helper flag and an optional background color. The companion marshaller
 * writes and reads these five fields in one fixed order, so a change on one side must be mirrored
 * on the other. Equality, hashing and pretty printing cover the same five fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdLocalChangesItem (
    val children: List<Int>,
    val text: List<RdTextChunk>,
    val icon: IconModel?,
    val isHelperNode: Boolean,
    val backgroundColor: Int?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdLocalChangesItem> {
        override val _type: KClass<RdLocalChangesItem> = RdLocalChangesItem::class
        /**
         * Constant type id for this marshaller; it is built anew on each access but always has the
         * same value, which both ends must agree on.
         */
        override val id: RdId get() = RdId(-6458960116940379184)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdLocalChangesItem  {
            // Fields are read in exactly the order write emits them: children, text, icon, helper
            // flag, color; reordering either side misreads every later field.
            val children = buffer.readList { buffer.readInt() }
            val text = buffer.readList { RdTextChunk.read(ctx, buffer) }
            // The icon is read polymorphically, so its concrete subtype comes from the stream
            // rather than from IconModel; a null marker yields null.
            val icon = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, IconModel) }
            val isHelperNode = buffer.readBool()
            val backgroundColor = buffer.readNullable { buffer.readInt() }
            return RdLocalChangesItem(children, text, icon, isHelperNode, backgroundColor)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdLocalChangesItem)  {
            // Each list is written as an int count followed by its elements, the layout that
            // readList consumes on the read side.
            buffer.writeInt(value.children.size); for (v in value.children) { buffer.writeInt(v) }
            buffer.writeInt(value.text.size); for (v in value.text) { RdTextChunk.write(ctx, buffer, v) }
            // Nullable fields carry a presence marker before the value, and writePolymorphic
            // records the icon's runtime subtype so read can rebuild it.
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeBool(value.isHelperNode)
            buffer.writeNullable(value.backgroundColor) { buffer.writeInt(it) }
        }
        
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes rather than using is means an object of any other class never
        // compares equal.
        if (other == null || other::class != this::class) return false
        
        other as RdLocalChangesItem
        
        if (children != other.children) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (isHelperNode != other.isHelperNode) return false
        if (backgroundColor != other.backgroundColor) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds each field into a 31-based running hash, with a null icon or color adding 0; e.g.
        // empty lists (hash 1), null icon, false flag (1237) and null color give 1, 32, 992,
        // 31989, 991659.
        var __r = 0
        __r = __r*31 + children.hashCode()
        __r = __r*31 + text.hashCode()
        __r = __r*31 + if (icon != null) icon.hashCode() else 0
        __r = __r*31 + isHelperNode.hashCode()
        __r = __r*31 + if (backgroundColor != null) backgroundColor.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("RdLocalChangesItem (")
        // Only the block is indented, so each field line nests under the header and the closing
        // parenthesis returns to the outer level.
        printer.indent {
            print("children = "); children.print(printer); println()
            print("text = "); text.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("isHelperNode = "); isHelperNode.print(printer); println()
            print("backgroundColor = "); backgroundColor.print(printer); println()
        }
        printer.print(")")
    }
}
