/*
 * Wraps the result of a backend-to-client-file-system drag and drop as a list of RemoteFileAddress
 * values. The companion marshaller reads and writes the list element by element through
 * RemoteFileAddress's own read and write. It passes the same SerializationCtx along so nested
 * serialization shares the context. equals and hashCode depend only on the list, so two results
 * holding the same addresses in the same order are equal.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The list may be empty. Its order is kept across the wire and takes part in equality.
 */
class DndFileFromBackendToClientFsResult (
    val remoteFiles: List<RemoteFileAddress>
) : AbstractRdProjectViewDndResult() {
    //companion
    
    companion object : IMarshaller<DndFileFromBackendToClientFsResult> {
        override val _type: KClass<DndFileFromBackendToClientFsResult> = DndFileFromBackendToClientFsResult::class
        override val id: RdId get() = RdId(-1479747401413310697L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DndFileFromBackendToClientFsResult  {
            // Each element is decoded by RemoteFileAddress.read in list order. This must mirror
            // the writeList call in write.
            val remoteFiles = buffer.readList { RemoteFileAddress.read(ctx, buffer) }
            return DndFileFromBackendToClientFsResult(remoteFiles)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DndFileFromBackendToClientFsResult)  {
            // Delegates to the private instance write so the layout is defined in one place.
            value.write(ctx, buffer)
        }
        
        
    }
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeList(remoteFiles) { v -> RemoteFileAddress.write(ctx, buffer,v) }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Only the exact same class counts as equal. Any other class returns false before the list
        // is compared.
        if (other == null || other::class != this::class) return false
        
        other as DndFileFromBackendToClientFsResult
        
        if (remoteFiles != other.remoteFiles) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, the result is 0*31 + remoteFiles.hashCode(), which is just the list's
        // own hash.
        __r = __r*31 + remoteFiles.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("DndFileFromBackendToClientFsResult (")
        printer.indent {
            print("remoteFiles = "); remoteFiles.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String  {
        // A single-line printer collapses the output of print, giving something like
        // "DndFileFromBackendToClientFsResult (remoteFiles = [...])".
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
