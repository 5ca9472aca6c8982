/*
 * Open value class carrying one name string, with a companion that marshals it and reads subtypes
 * this side does not know. read and write each move one string, and the unknown-subtype reader
 * returns a plain ColorKeyModel built from it. equals, hashCode and print use only the name, and
 * equals requires the exact same class.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class ColorKeyModel (
    val name: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<ColorKeyModel>, IAbstractDeclaration<ColorKeyModel> {
        override val _type: KClass<ColorKeyModel> = ColorKeyModel::class
        override val id: RdId get() = RdId(3109847076176738106)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ColorKeyModel  {
            val name = buffer.readString()
            return ColorKeyModel(name)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ColorKeyModel)  {
            buffer.writeString(value.name)
        }
        
        /**
         * The skip count is what is left of size after the name: start 100, size 24 and position
         * 110 after the string give 100 + 24 - 110 = 14 bytes.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): ColorKeyModel  {
            val objectStartPosition = buffer.position
            val name = buffer.readString()
            // a subtype this side does not know: its own fields are skipped, the ColorKeyModel fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return ColorKeyModel(name)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as ColorKeyModel
        
        if (name != other.name) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, one step gives just name.hashCode().
        __r = __r*31 + name.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ColorKeyModel (")
        printer.indent {
            print("name = "); name.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * A single-line PrettyPrinter fed by print, so toString matches print's format.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
