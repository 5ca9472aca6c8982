/*
 * RdCefMessageRouter holds an Int id and two optional strings, queryFunction and cancelFunction,
 * and serializes them through its companion marshaller. read and write must keep the same field
 * order: the int, then queryFunction, then cancelFunction. Otherwise a reader would take one
 * field's bytes as another's. The explicit equals and hashCode take the place of the ones the data
 * class would otherwise supply, and both use all three fields. print lists the fields indented,
 * one per line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdCefMessageRouter (
    val id: Int,
    val queryFunction: String?,
    val cancelFunction: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdCefMessageRouter> {
        override val _type: KClass<RdCefMessageRouter> = RdCefMessageRouter::class
        override val id: RdId = RdId(-1297344349634491375)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefMessageRouter  {
            // This local id is the Int field and shadows the companion's RdId property of the same
            // name inside read.
            val id = buffer.readInt()
            // readNullable pairs with writeNullable below, so a null string comes back as null
            // rather than as an empty string.
            val queryFunction = buffer.readNullable { buffer.readString() }
            val cancelFunction = buffer.readNullable { buffer.readString() }
            return RdCefMessageRouter(id, queryFunction, cancelFunction)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefMessageRouter)  {
            // The write order here must match the read order above field for field.
            buffer.writeInt(value.id)
            buffer.writeNullable(value.queryFunction) { buffer.writeString(it) }
            buffer.writeNullable(value.cancelFunction) { buffer.writeString(it) }
        }
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as RdCefMessageRouter
        
        if (id != other.id) return false
        if (queryFunction != other.queryFunction) return false
        if (cancelFunction != other.cancelFunction) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Fields are folded with factor 31, and null strings contribute 0. For example, id = 1
        // with both strings null gives 1, then 31, then 961.
        __r = __r*31 + id.hashCode()
        __r = __r*31 + (queryFunction?.hashCode() ?: 0)
        __r = __r*31 + (cancelFunction?.hashCode() ?: 0)
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // toString is not overridden in this class, so it uses the data-class toString rather than
        // this PrettyPrinter layout.
        printer.println("RdCefMessageRouter (")
        // Inside indent the printer is the receiver, so the bare print and println calls write to
        // it with the added indentation.
        printer.indent {
            print("id = "); id.print(printer); println()
            print("queryFunction = "); queryFunction.print(printer); println()
            print("cancelFunction = "); cancelFunction.print(printer); println()
        }
        printer.print(")")
    }
}
