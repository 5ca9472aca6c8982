/*
 * Holds one key/value string pair and serializes it over rd as two consecutive strings, key first.
 * read must take them in that same order, and because both are plain strings a swapped order would
 * not fail but would silently exchange key and value. print lists both fields inside an indented
 * block.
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

data class MetaProperty (
    val key: String, 
    val value: String
) : IPrintable {
    
    companion object : IMarshaller<MetaProperty> {
        /**
         * The getter rebuilds an RdId from the same constant on each access, giving callers an
         * equal identifier every time.
         */
        override val id: RdId get() = RdId(-1438763971648662867L)
        
        override val _type: KClass<MetaProperty> = MetaProperty::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): MetaProperty  {
            val key = buffer.readString()
            val value = buffer.readString()
            return MetaProperty(key, value)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: MetaProperty)  {
            buffer.writeString(value.key)
            buffer.writeString(value.value)
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("MetaProperty (")
        printer.indent      {
            print("key = "); key.print(printer)
            println()
            print("value = "); value.print(printer)
            println()
        }
        printer.print(")")
    }
}
