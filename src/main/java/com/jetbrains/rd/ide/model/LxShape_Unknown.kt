/*
 * Holds an LxShape value as an RdId plus an opaque byte payload, so the value can be passed on
 * without being understood. Instances come only from the internal constructor, since the
 * companion's read always throws. The companion's write hands off to the private write, which
 * emits the stored bytes. Equality, hashing and printing all ignore both fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxShape_Unknown internal constructor (
    override val unknownId: RdId,
    val unknownBytes : ByteArray
) : LxShape(), IUnknownInstance {
    //write
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // Raw write adds no length prefix, so exactly the stored bytes go out; the id is not
        // written here.
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //companion
    
    companion object : IMarshaller<LxShape_Unknown> {
        override val _type: KClass<LxShape_Unknown> = LxShape_Unknown::class
        override val id: RdId get() = RdId(2798700863343476429)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxShape_Unknown {
            // Always throws NotImplementedError, so an instance cannot be rebuilt from a buffer
            // through this marshaller.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxShape_Unknown)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxShape_Unknown
        
        // Any two instances of this class compare equal whatever their unknownId or unknownBytes;
        // hashCode returning 0 for all keeps that consistent.
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // No fields are printed, so toString yields the same text for every instance.
        printer.println("LxShape_Unknown (")
        printer.print(")")
    }
    //toString
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
