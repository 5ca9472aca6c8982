/*
 * Stands for an LxPaint whose subtype id was not recognized, keeping that id and the raw payload
 * bytes. The companion read always throws, and write appends unknownBytes unchanged as the whole
 * payload. Because no fields are compared, all instances of this class are equal and hash to 0,
 * whatever bytes they hold.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxPaint_Unknown internal constructor(
    override val unknownId: RdId, 
    val unknownBytes: ByteArray
) : LxPaint(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxPaint_Unknown> {
        override val _type: KClass<LxPaint_Unknown> = LxPaint_Unknown::class
        
        override val id get() = RdId(264370114120080010L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer) : LxPaint_Unknown {
            // Instances come only from the internal constructor, never from this marshaller.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPaint_Unknown)  {
            value.write(ctx, buffer)
        }
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // the payload of the unrecognized subtype is passed on unchanged
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the class is checked, so differing unknownId or unknownBytes still compare equal.
        if (other == null || other::class != this::class) return false
        
        other as LxPaint_Unknown
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int {
        var __r = 0
        // Constant 0 matches the field-free equals above.
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        // The output shows neither unknownId nor unknownBytes, only the empty parentheses.
        printer.println("LxPaint_Unknown (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
