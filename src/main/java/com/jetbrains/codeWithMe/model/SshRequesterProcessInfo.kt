/*
 * Describes the process that asked for SSH access and moves it over the rd protocol: its pid,
 * executable, full command line and an optional process tree. The marshaller writes the four
 * fields in declaration order and reads them in that same order, so reordering either side
 * corrupts every later field. Equality, hashing and printing are written out field by field, and
 * each treats a null processTree as a value of its own.
 */
package com.jetbrains.codeWithMe.model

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

data class SshRequesterProcessInfo (
    val pid: Long,
    val executable: String,
    val fullCommandLine: String,
    val processTree: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<SshRequesterProcessInfo> {
        override val _type: KClass<SshRequesterProcessInfo> = SshRequesterProcessInfo::class
        override val id: RdId get() = RdId(-1329975020459392202)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SshRequesterProcessInfo  {
            val pid = buffer.readLong()
            val executable = buffer.readString()
            val fullCommandLine = buffer.readString()
            // readNullable pairs with writeNullable below, so a null processTree comes back as
            // null rather than as a string.
            val processTree = buffer.readNullable{ buffer.readString() }
            return SshRequesterProcessInfo(pid, executable, fullCommandLine, processTree)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SshRequesterProcessInfo)  {
            buffer.writeLong(value.pid)
            buffer.writeString(value.executable)
            buffer.writeString(value.fullCommandLine)
            buffer.writeNullable(value.processTree) { buffer.writeString(it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        
        other as SshRequesterProcessInfo
        
        if (pid != other.pid) return false
        if (executable != other.executable) return false
        if (fullCommandLine != other.fullCommandLine) return false
        // The nullable processTree is compared with !=, so two nulls count as equal and null never
        // equals a string.
        if (processTree != other.processTree) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + pid.hashCode()
        __r = __r*31 + executable.hashCode()
        __r = __r*31 + fullCommandLine.hashCode()
        // A null processTree adds 0, so the hash is the three-field hash times 31; for example, a
        // running value of 5 becomes 155.
        __r = __r*31 + if (processTree != null) processTree.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("SshRequesterProcessInfo (")
        printer.indent {
            print("pid = "); pid.print(printer); println()
            print("executable = "); executable.print(printer); println()
            print("fullCommandLine = "); fullCommandLine.print(printer); println()
            print("processTree = "); processTree.print(printer); println()
        }
        printer.print(")")
    }
}
