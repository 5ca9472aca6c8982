/*
 * Holds two font preference sets, a general one and a console one, as a value the rd framework can
 * send between peers. The companion marshaller writes and reads both fields in one fixed order.
 * Equality, hashing and pretty printing all cover the same two fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

data class FontsRelatedOptionsModel (
    val fontPreferences: FontPreferencesModel,
    val consoleFontPreferences: FontPreferencesModel
) : IPrintable {
    //companion
    
    companion object : IMarshaller<FontsRelatedOptionsModel> {
        override val _type: KClass<FontsRelatedOptionsModel> = FontsRelatedOptionsModel::class
        /**
         * A new RdId is built on each access, but always from the same constant, so the id never
         * changes.
         */
        override val id: RdId get() = RdId(2597744852068187525)
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): FontsRelatedOptionsModel  {
            // Fields are read in the order write emits them, general then console; changing the
            // order on only one side would swap the two preference sets.
            val fontPreferences = FontPreferencesModel.read(ctx, buffer)
            val consoleFontPreferences = FontPreferencesModel.read(ctx, buffer)
            return FontsRelatedOptionsModel(fontPreferences, consoleFontPreferences)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: FontsRelatedOptionsModel)  {
            FontPreferencesModel.write(ctx, buffer, value.fontPreferences)
            FontPreferencesModel.write(ctx, buffer, value.consoleFontPreferences)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes instead of using an is check means an instance of any subclass
        // never equals this one.
        if (other == null || other::class != this::class) return false
        
        other as FontsRelatedOptionsModel
        
        if (fontPreferences != other.fontPreferences) return false
        if (consoleFontPreferences != other.consoleFontPreferences) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With field hashes a and b, the result is 31*a + b, so swapping the two fields usually
        // changes the hash.
        __r = __r*31 + fontPreferences.hashCode()
        __r = __r*31 + consoleFontPreferences.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("FontsRelatedOptionsModel (")
        // Inside indent the receiver is the printer, so the bare print and println calls write
        // nested output to it.
        printer.indent {
            print("fontPreferences = "); fontPreferences.print(printer); println()
            print("consoleFontPreferences = "); consoleFontPreferences.print(printer); println()
        }
        printer.print(")")
    }
}
