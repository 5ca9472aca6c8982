/*
 * Describes a run configuration type as an immutable value sent over the rd protocol. The
 * companion object is its marshaller: read and write handle the eight fields in one fixed order,
 * with the icon and help topic wrapped as nullable values and the icon encoded polymorphically.
 * The equals and hashCode overrides both cover all eight fields. The print method renders the same
 * fields, one per line, for debugging output.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class CodeWithMeConfigurationTypeModel (
    val displayName: kotlin.String,
    val id: kotlin.String,
    val icon: com.jetbrains.rd.ide.model.IconModel?,
    val tag: kotlin.String,
    val configurationTypeDescription: kotlin.String,
    val configurationFactoryIds: List<kotlin.String>,
    val helpTopic: kotlin.String?,
    val isManaged: kotlin.Boolean
) : IPrintable {
    //companion
    
    companion object : IMarshaller<CodeWithMeConfigurationTypeModel> {
        override val _type: KClass<CodeWithMeConfigurationTypeModel> = CodeWithMeConfigurationTypeModel::class
        /**
         * The getter builds a new RdId from the same constant on every call. The serializers use
         * it to identify this type.
         */
        override val id: RdId get() = RdId(-4720915464251248873)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CodeWithMeConfigurationTypeModel  {
            // Fields are read in exactly the order write emits them. Reordering either side
            // misreads every field that follows, since the buffer carries no field names.
            val displayName = buffer.readString()
            val id = buffer.readString()
            // The icon is resolved through ctx.serializers, so its concrete IconModel subtype
            // comes from the stream rather than from this class.
            val icon = buffer.readNullable{ ctx.serializers.readPolymorphic<com.jetbrains.rd.ide.model.IconModel>(ctx, buffer, com.jetbrains.rd.ide.model.IconModel) }
            val tag = buffer.readString()
            val configurationTypeDescription = buffer.readString()
            // The list may be empty. Each element is a plain string read with readString.
            val configurationFactoryIds = buffer.readList { buffer.readString() }
            val helpTopic = buffer.readNullable{ buffer.readString() }
            val isManaged = buffer.readBool()
            return CodeWithMeConfigurationTypeModel(displayName, id, icon, tag, configurationTypeDescription, configurationFactoryIds, helpTopic, isManaged)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CodeWithMeConfigurationTypeModel)  {
            buffer.writeString(value.displayName)
            buffer.writeString(value.id)
            // This mirrors the polymorphic read of the icon, so any IconModel subtype must be
            // registered with the same serializers on both ends.
            buffer.writeNullable(value.icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeString(value.tag)
            buffer.writeString(value.configurationTypeDescription)
            buffer.writeList(value.configurationFactoryIds) { v -> buffer.writeString(v) }
            buffer.writeNullable(value.helpTopic) { buffer.writeString(it) }
            buffer.writeBool(value.isManaged)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // The check requires the exact runtime class, not merely an instance of this type.
        if (other == null || other.javaClass != this.javaClass) return false
        
        // The smart cast is safe here because the class check above has already passed.
        other as CodeWithMeConfigurationTypeModel
        
        if (displayName != other.displayName) return false
        if (id != other.id) return false
        if (icon != other.icon) return false
        if (tag != other.tag) return false
        if (configurationTypeDescription != other.configurationTypeDescription) return false
        if (configurationFactoryIds != other.configurationFactoryIds) return false
        if (helpTopic != other.helpTopic) return false
        if (isManaged != other.isManaged) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // The hash folds each field into the total with a multiplier of 31, in declaration order.
        // For example, with displayName hashing to a and id to b, the value after two steps is 31a
        // + b. Int overflow wraps silently.
        var __r = 0
        __r = __r*31 + displayName.hashCode()
        __r = __r*31 + id.hashCode()
        // A null icon contributes 0, so models that differ only by a null versus a zero-hash icon
        // collide.
        __r = __r*31 + if (icon != null) icon.hashCode() else 0
        __r = __r*31 + tag.hashCode()
        __r = __r*31 + configurationTypeDescription.hashCode()
        __r = __r*31 + configurationFactoryIds.hashCode()
        __r = __r*31 + if (helpTopic != null) helpTopic.hashCode() else 0
        __r = __r*31 + isManaged.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("CodeWithMeConfigurationTypeModel (")
        printer.indent {
            print("displayName = "); displayName.print(printer); println()
            print("id = "); id.print(printer); println()
            // The icon and helpTopic fields may be null here. The print extension is called on the
            // nullable value directly.
            print("icon = "); icon.print(printer); println()
            print("tag = "); tag.print(printer); println()
            print("configurationTypeDescription = "); configurationTypeDescription.print(printer); println()
            print("configurationFactoryIds = "); configurationFactoryIds.print(printer); println()
            print("helpTopic = "); helpTopic.print(printer); println()
            print("isManaged = "); isManaged.print(printer); println()
        }
        // The closing parenthesis is printed after the indented block, so it lines up with the
        // opening type name.
        printer.print(")")
    }
}
