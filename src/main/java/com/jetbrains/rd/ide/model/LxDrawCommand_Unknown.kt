/*
 * Represents a draw command whose type id the reader did not recognize, keeping that id and the
 * raw bytes so the command can be passed on. The companion can write such an instance but never
 * read one. Instances come only from the constructor, which is internal to the module.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxDrawCommand_Unknown internal constructor(
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxDrawCommand(), IUnknownInstance {
    companion object : IMarshaller<LxDrawCommand_Unknown> {
        override val _type: KClass<LxDrawCommand_Unknown> = LxDrawCommand_Unknown::class
        override val id: RdId get() = RdId(2545036134582987219)
        /**
         * Always throws, so this marshaller never produces an instance.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawCommand_Unknown  = throw NotImplementedError("Unknown instances should not be read via serializer")
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawCommand_Unknown)  {
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        
        other as LxDrawCommand_Unknown
        
        
        // No field is compared, so any two instances of this class are equal whatever their id or
        // bytes, and hashCode returns 0 to stay consistent with that.
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawCommand_Unknown (")
        printer.print(")")
    }
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
