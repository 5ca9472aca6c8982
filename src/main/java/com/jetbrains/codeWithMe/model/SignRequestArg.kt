/*
 * Holds the arguments of a signing request: a key blob, the data to sign, a flags word and details
 * of the requesting process. The companion marshaller reads and writes these fields in one fixed
 * order, and the nested process info is delegated to its own marshaller. The equals and hashCode
 * overrides compare the two byte arrays by content, so arguments with equal bytes match. The print
 * method writes an indented, field-by-field dump for logs and debugging.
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

data class SignRequestArg (
    val keyBlob: ByteArray,
    val data: ByteArray,
    val flags: UInt,
    val requesterProcess: SshRequesterProcessInfo
) : IPrintable {
    //companion
    
    companion object : IMarshaller<SignRequestArg> {
        override val id: RdId get() = RdId(2615991923201339863L)
        
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<SignRequestArg> = SignRequestArg::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SignRequestArg  {
            // Fields are read in the same order that write emits them; reordering either side
            // breaks the wire format.
            val keyBlob = buffer.readByteArray()
            val data = buffer.readByteArray()
            val flags = buffer.readUInt()
            val requesterProcess = SshRequesterProcessInfo.read(ctx, buffer)
            return SignRequestArg(keyBlob, data, flags, requesterProcess)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SignRequestArg)  {
            buffer.writeByteArray(value.keyBlob)
            buffer.writeByteArray(value.data)
            buffer.writeUInt(value.flags)
            SshRequesterProcessInfo.write(ctx, buffer, value.requesterProcess)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as SignRequestArg
        
        // Arrays are compared by content; a data class would otherwise compare them by reference,
        // and two args with identical bytes would not be equal.
        if (!(keyBlob contentEquals other.keyBlob)) return false
        if (!(data contentEquals other.data)) return false
        if (flags != other.flags) return false
        if (requesterProcess != other.requesterProcess) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Each component hash is folded in with a multiplier of 31; if all four were 1, the result
        // would be 1, then 32, then 993, then 30784.
        __r = __r*31 + keyBlob.contentHashCode()
        __r = __r*31 + data.contentHashCode()
        __r = __r*31 + flags.hashCode()
        __r = __r*31 + requesterProcess.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("SignRequestArg (")
        // Everything inside this block is printed one indent level deeper than the opening and
        // closing lines.
        printer.indent {
            print("keyBlob = "); keyBlob.print(printer); println()
            print("data = "); data.print(printer); println()
            print("flags = "); flags.print(printer); println()
            print("requesterProcess = "); requesterProcess.print(printer); println()
        }
        printer.print(")")
    }
}
