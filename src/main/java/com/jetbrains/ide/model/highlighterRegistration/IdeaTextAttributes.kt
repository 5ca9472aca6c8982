/*
 * Holds an optional foreground and background color plus an Int font type as an rd value. The
 * marshaller writes the two nullable colors, each polymorphic, and then the Int. read takes them
 * back in that order. Null colors are allowed throughout, in equality, hashing and printing.
 */
package com.jetbrains.ide.model.highlighterRegistration

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class IdeaTextAttributes (
    val foregroundColor: AbstractColor?,
    val backgroundColor: AbstractColor?,
    val fontType: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<IdeaTextAttributes> {
        override val _type: KClass<IdeaTextAttributes> = IdeaTextAttributes::class
        /**
         * Type id shared by both ends of the protocol.
         */
        override val id: RdId get() = RdId(6449683796544914094)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): IdeaTextAttributes  {
            // readNullable gives null when the stream marks the color as absent. Otherwise the
            // subtype is chosen polymorphically from the stream.
            val foregroundColor = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor) }
            val backgroundColor = buffer.readNullable { ctx.serializers.readPolymorphic(ctx, buffer, AbstractColor) }
            // fontType is read as a raw Int with no range check, so any value the sender wrote
            // comes through unchanged.
            val fontType = buffer.readInt()
            return IdeaTextAttributes(foregroundColor, backgroundColor, fontType)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: IdeaTextAttributes)  {
            // Write order is foreground, background, fontType; read depends on exactly this order.
            buffer.writeNullable(value.foregroundColor) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeNullable(value.backgroundColor) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
            buffer.writeInt(value.fontType)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as IdeaTextAttributes
        
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (fontType != other.fontType) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // A null color adds 0. Worked: both colors null and fontType 2 give ((0*31+0)*31+0)*31+2 =
        // 2.
        __r = __r*31 + (foregroundColor?.hashCode() ?: 0)
        __r = __r*31 + (backgroundColor?.hashCode() ?: 0)
        __r = __r*31 + fontType.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("IdeaTextAttributes (")
        printer.indent {
            // Nullable colors still print, so an absent color appears in the output rather than
            // being skipped.
            print("foregroundColor = "); foregroundColor.print(printer); println()
            print("backgroundColor = "); backgroundColor.print(printer); println()
            print("fontType = "); fontType.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * toString reuses print on a single-line printer.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
