/*
 * Holds an LxStroke value as an RdId plus an opaque byte payload, letting the value be forwarded
 * without interpreting it. The internal constructor is the only way to build one, because the
 * companion's read always throws. Writing goes from the companion to the private write, which
 * outputs the stored bytes. Equality, hashing and the printed form take no account of either
 * field.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxStroke_Unknown internal constructor (
    override val unknownId: RdId,
    val unknownBytes : ByteArray
) : LxStroke(), IUnknownInstance {
    //write
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // Bytes are written raw with no length prefix; unknownId is not written by this method.
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //companion
    
    companion object : IMarshaller<LxStroke_Unknown> {
        override val _type: KClass<LxStroke_Unknown> = LxStroke_Unknown::class
        override val id: RdId get() = RdId(4409248287615327234)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxStroke_Unknown {
            // Always throws NotImplementedError; the marshaller offers no path from buffer bytes
            // to an instance.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxStroke_Unknown)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxStroke_Unknown
        
        // Every pair of instances of this class is equal regardless of fields, matching the
        // constant 0 from hashCode.
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The body is printed empty, so toString is identical for all instances.
        printer.println("LxStroke_Unknown (")
        printer.print(")")
    }
    //toString
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
