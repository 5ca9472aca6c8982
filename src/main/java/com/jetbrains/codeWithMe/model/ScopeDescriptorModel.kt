/*
 * Describes one selectable scope by an optional name, icon and color, as an immutable value with
 * structural equality. The companion marshaller writes each field behind a null marker through
 * writeNullable and reads the fields back in the same order: name, icon, color. Icon and color go
 * through the polymorphic serializers, so their concrete subtypes survive the round trip. Unlike
 * ScopeChooserModel, it writes no id of its own.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class ScopeDescriptorModel (
    val name: String?,
    val icon: IconModel?, 
    val color: AbstractColor?
) : ScopeDescriptorModelBase()
 {
    companion object : IMarshaller<ScopeDescriptorModel> {
        override val id: RdId get() = RdId(2305187826278987961)
        
        override val _type: KClass<ScopeDescriptorModel> = ScopeDescriptorModel::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ScopeDescriptorModel  {
            val name = buffer.readNullable { buffer.readString() }
            val icon = buffer.readNullable { ctx.serializers.readPolymorphic<IconModel>(ctx, buffer, IconModel) }
            val color = buffer.readNullable { ctx.serializers.readPolymorphic<AbstractColor>(ctx, buffer, AbstractColor) }
            return ScopeDescriptorModel(name, icon, color)
        }
        
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ScopeDescriptorModel)  {
            buffer.writeNullable(value.name) { buffer.writeString(it) }
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeNullable(value.color) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        }
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Classes must match exactly, so an instance of a subclass never equals a
        // ScopeDescriptorModel, even with the same fields.
        if (other == null || other::class != this::class) return false
        
        other as ScopeDescriptorModel
        
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (color != other.color) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // A null field hashes as 0 through Kotlin's nullable hashCode. For example, name "a" with
        // null icon and color gives 97, then 3007, then 93217.
        __r = __r*31 + name.hashCode()
        __r = __r*31 + icon.hashCode()
        __r = __r*31 + color.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ScopeDescriptorModel (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("color = "); color.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * toString renders the same fields as print, but on a single line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
