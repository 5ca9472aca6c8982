/*
 * Holds an LxComposite whose type is not recognised, keeping its id and raw bytes so the value can
 * be written back unchanged. The marshaller refuses to read and only replays the stored bytes.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * The constructor is internal, so instances can only be created from within this module.
 */
class LxComposite_Unknown internal constructor (
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxComposite(),  IUnknownInstance
{
    companion object : IMarshaller<LxComposite_Unknown> {
        override val _type: KClass<LxComposite_Unknown> = LxComposite_Unknown::class
        override val id: RdId get() = RdId(-1706256776944282829)
    
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxComposite_Unknown {
            // Always throws, so no instance of this type is ever produced by this read.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
    
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxComposite_Unknown) {
            // Only the stored bytes go out, and unknownId is not written by this method.
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
    }
    
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances of this class compare equal, since neither unknownId nor unknownBytes
        // is checked. A hashCode of 0 keeps that consistent.
        if (other?.javaClass != this.javaClass) return false
    
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxComposite_Unknown (")
        printer.print(")")
    }

    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
