/*
 * Describes one configurable group as an immutable value with an id, an optional parent id, a
 * weight, a display name and a description. The companion marshaller writes the five fields in
 * declaration order, with parentId preceded by a presence flag. Read consumes them in the same
 * order to rebuild the value. Equals, hashCode and print are written out by hand over the same
 * five fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ConfigurableGroupInfo (
    val id: String,
    val parentId: String?,
    val weight: Int,
    val displayName: String,
    val description: String
) : IPrintable {
    
    companion object : IMarshaller<ConfigurableGroupInfo> {
        override val _type: KClass<ConfigurableGroupInfo> = ConfigurableGroupInfo::class
        override val id: RdId get() = RdId(6481927970679372353L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConfigurableGroupInfo  {
            val id = buffer.readString()
            val parentId = if (buffer.readBoolean()) buffer.readString() else null
            val weight = buffer.readInt()
            val displayName = buffer.readString()
            val description = buffer.readString()
            return ConfigurableGroupInfo(id, parentId, weight, displayName, description)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableGroupInfo)  {
            buffer.writeString(value.id)
            // The flag written here is what read checks with readBoolean; a null parentId adds
            // only that flag and no string.
            buffer.writeNullable(value.parentId) { buffer.writeString(it) }
            buffer.writeInt(value.weight)
            buffer.writeString(value.displayName)
            buffer.writeString(value.description)
        }
        
        
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Objects of any other class are rejected here, so the cast below cannot fail.
        if (other == null || other::class != this::class) return false
        
        other as ConfigurableGroupInfo
        
        if (id != other.id) return false
        if (parentId != other.parentId) return false
        if (weight != other.weight) return false
        if (displayName != other.displayName) return false
        if (description != other.description) return false
        
        return true
    }
    override fun hashCode(): Int  {
        // Folds the fields in the same order as equals with multiplier 31, and a null parentId
        // contributes 0. For example, fields hashing to 1 and 2 give 1*31 + 2 = 33 before the next
        // field is folded in.
        var __r = 0
        __r = __r*31 + id.hashCode()
        __r = __r*31 + (parentId?.hashCode() ?: 0)
        __r = __r*31 + weight.hashCode()
        __r = __r*31 + displayName.hashCode()
        __r = __r*31 + description.hashCode()
        return __r
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("ConfigurableGroupInfo (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("parentId = "); parentId.print(printer); println()
            print("weight = "); weight.print(printer); println()
            print("displayName = "); displayName.print(printer); println()
            print("description = "); description.print(printer); println()
        }
        printer.print(")")
    }
}
