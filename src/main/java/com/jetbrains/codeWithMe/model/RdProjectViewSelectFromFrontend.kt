/*
 * Value class carrying one Int id, with a companion that both marshals it and reads subtypes this
 * side does not know. write and read move that single Int, so the two must change together.
 * readUnknownInstance keeps the id, drops the rest and returns a plain
 * RdProjectViewSelectFromFrontend. equals, hashCode and print all go by the id alone.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class RdProjectViewSelectFromFrontend (
    val id: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdProjectViewSelectFromFrontend>, IAbstractDeclaration<RdProjectViewSelectFromFrontend> {
        override val _type: KClass<RdProjectViewSelectFromFrontend> = RdProjectViewSelectFromFrontend::class
        override val id: RdId get() = RdId(-3792540723839225519)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdProjectViewSelectFromFrontend  {
            val id = buffer.readInt()
            return RdProjectViewSelectFromFrontend(id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdProjectViewSelectFromFrontend)  {
            buffer.writeInt(value.id)
        }
        
        /**
         * size counts the whole object from objectStartPosition: with start 40 and size 12, the
         * 4-byte Int leaves the position at 44, so 40 + 12 - 44 = 8 trailing bytes are skipped and
         * the buffer ends at the next value.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): RdProjectViewSelectFromFrontend  {
            val objectStartPosition = buffer.position
            val id = buffer.readInt()
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return RdProjectViewSelectFromFrontend(id)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance never equals a base instance with the
        // same id.
        if (other == null || other::class != this::class) return false
        
        other as RdProjectViewSelectFromFrontend
        
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With one field this is just id.hashCode(), which for an Int is the id itself.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdProjectViewSelectFromFrontend (")
        printer.indent {
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
