/*
 * Holds a notification group as an immutable value and converts it to and from an rd buffer. The
 * companion's write puts the six fields into the buffer in declaration order, and read takes them
 * back in that same order, so the two methods must change together. Nullable strings go through
 * writeNullable and readNullable so that null survives the round trip. Equality and hashing cover
 * all six fields, and print renders them as an indented block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdNotificationGroupModel (
    val id: String,
    val displayType: RdNotificationDisplayType,
    val isLogByDefault: Boolean,
    val toolwindowId: String?,
    val hideFromSettings: Boolean,
    val title: String?
) : IPrintable {
    //companion
    companion object : IMarshaller<RdNotificationGroupModel> {
        override val _type: KClass<RdNotificationGroupModel> = RdNotificationGroupModel::class
        /**
         * The getter builds a new RdId from the same constant on every access, so this marshaller
         * always reports one fixed id.
         */
        override val id: RdId get() = RdId(-5518461825426797766)

        /**
         * Fields must be read in exactly the order write emits them. Reordering them, or adding a
         * field on one side only, misaligns every later read. The local logByDefault fills the
         * isLogByDefault property.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdNotificationGroupModel {
            val id = buffer.readString()
            val displayType = buffer.readEnum<RdNotificationDisplayType>()
            val logByDefault = buffer.readBool()
            val toolwindowId = buffer.readNullable { buffer.readString() }
            val hideFromSettings = buffer.readBool()
            val title = buffer.readNullable { buffer.readString() }
            return RdNotificationGroupModel(id, displayType, logByDefault, toolwindowId, hideFromSettings, title)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdNotificationGroupModel)  {
            buffer.writeString(value.id)
            // The enum is written as its ordinal. Reordering or inserting
            // RdNotificationDisplayType constants therefore changes what data that was already
            // written decodes to.
            buffer.writeInt(value.displayType.ordinal)
            buffer.writeBool(value.isLogByDefault)
            buffer.writeNullable(value.toolwindowId) { buffer.writeString(it) }
            buffer.writeBool(value.hideFromSettings)
            buffer.writeNullable(value.title) { buffer.writeString(it) }
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // This takes an exact class match rather than an is check.
        if (other == null || other.javaClass != this.javaClass) return false

        other as RdNotificationGroupModel

        if (id != other.id) return false
        if (displayType != other.displayType) return false
        if (isLogByDefault != other.isLogByDefault) return false
        if (toolwindowId != other.toolwindowId) return false
        if (hideFromSettings != other.hideFromSettings) return false
        if (title != other.title) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Each field is folded in with the factor 31, and a null toolwindowId or title adds 0. For
        // example, starting from 0, an id hash of 5 gives 5, and a displayType hash of h then
        // gives 155 + h.
        var __r = 0
        __r = __r*31 + id.hashCode()
        __r = __r*31 + displayType.hashCode()
        __r = __r*31 + isLogByDefault.hashCode()
        __r = __r*31 + (toolwindowId?.hashCode() ?: 0)
        __r = __r*31 + hideFromSettings.hashCode()
        __r = __r*31 + (title?.hashCode() ?: 0)
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdNotificationGroupModel (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("displayType = "); displayType.print(printer); println()
            print("isLogByDefault = "); isLogByDefault.print(printer); println()
            print("toolwindowId = "); toolwindowId.print(printer); println()
            print("hideFromSettings = "); hideFromSettings.print(printer); println()
            print("title = "); title.print(printer); println()
        }
        // The closing parenthesis is printed after the indented block with no newline, so the
        // caller decides what follows.
        printer.print(")")
    }
}
