/*
 * Carries a glyph draw command of a type the reader had no marshaller for, keeping its id and
 * bytes so they can be written out again unchanged. Its companion marshaller only writes; reading
 * through it fails. New instances can only be built inside the module, through the internal
 * constructor.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxDrawGlyphCommand_Unknown internal constructor(
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxDrawGlyphCommand(), IUnknownInstance {
    companion object : IMarshaller<LxDrawGlyphCommand_Unknown> {
        override val _type: KClass<LxDrawGlyphCommand_Unknown> = LxDrawGlyphCommand_Unknown::class
        override val id: RdId get() = RdId(3469121994396657645)
        /**
         * Throws NotImplementedError on every call, so this is never how such an instance is made.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawGlyphCommand_Unknown  = throw NotImplementedError("Unknown instances should not be read via serializer")
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawGlyphCommand_Unknown)  {
            // The bytes go out as stored; unknownId is not written here.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        
        other as LxDrawGlyphCommand_Unknown
        
        
        // Neither field is compared, so every pair of instances is equal, and the constant hash of
        // 0 keeps hashing consistent with this.
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawGlyphCommand_Unknown (")
        // Output names the class but no fields, so any two instances print the same.
        printer.print(")")
    }
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
