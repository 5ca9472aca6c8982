/*
 * Holds an SSH key identity as two raw byte arrays, a key blob and a comment, and moves it over
 * the rd protocol. The marshaller writes keyBlob then comment and reads them back in the same
 * order, so the two methods must stay in step. Equality and hashing are overridden to compare
 * array contents rather than array references.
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

data class SshKeyIdentity (
    val keyBlob: ByteArray,
    val comment: ByteArray
) : IPrintable {
    //companion
    
    companion object : IMarshaller<SshKeyIdentity> {
        override val _type: KClass<SshKeyIdentity> = SshKeyIdentity::class
        override val id: RdId get() = RdId(-7956884530725541880)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SshKeyIdentity  {
            val keyBlob = buffer.readByteArray()
            val comment = buffer.readByteArray()
            return SshKeyIdentity(keyBlob, comment)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SshKeyIdentity)  {
            buffer.writeByteArray(value.keyBlob)
            buffer.writeByteArray(value.comment)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type before the cast below.
        if (other?.javaClass != javaClass) return false
        
        other as SshKeyIdentity
        
        // contentEquals compares bytes, while plain == on arrays compares identity, so two
        // identities read from separate messages would never match without it.
        if (!(keyBlob contentEquals other.keyBlob)) return false
        if (!(comment contentEquals other.comment)) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For example, content hashes 1 and 2 give 0*31+1 = 1, then 1*31+2 = 33.
        __r = __r*31 + keyBlob.contentHashCode()
        __r = __r*31 + comment.contentHashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("SshKeyIdentity (")
        printer.indent {
            print("keyBlob = "); keyBlob.print(printer); println()
            print("comment = "); comment.print(printer); println()
        }
        printer.print(")")
    }
}
