/*
 * Sends a single string id over rd as a value type, with equality, hashing and pretty printing
 * over that id. The marshaller writes only the string and reads it back, so two instances with the
 * same id are equal and hash alike.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class ConfigurableChild (
    val id: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<ConfigurableChild> {
        override val _type: KClass<ConfigurableChild> = ConfigurableChild::class
        /**
         * This is the type's wire id on the companion, separate from the instance's string id
         * field.
         */
        override val id: RdId get() = RdId(-4903399583778074224)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConfigurableChild  {
            val id = buffer.readString()
            return ConfigurableChild(id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableChild)  {
            buffer.writeString(value.id)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as ConfigurableChild
        
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For id "a" this gives 0*31 + "a".hashCode() = 97.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ConfigurableChild (")
        printer.indent {
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Builds a single-line PrettyPrinter, runs print into it and returns its text.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
