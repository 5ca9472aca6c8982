/*
 * A key that identifies a remote settings session by an optional RdProjectId and can be serialized
 * and printed. The companion marshaller reads the id as a nullable value, and the private write
 * writes it the same way, so a key with no project survives a round trip as null.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.print
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * As a data class, equality and hashCode depend only on projectId, so every key with a null
 * projectId equals every other such key.
 */
data class RemoteSettingsSessionKey (
    val projectId: RdProjectId?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RemoteSettingsSessionKey> {
        override val _type: KClass<RemoteSettingsSessionKey> = RemoteSettingsSessionKey::class
        
        override val id: RdId get() = RdId(7139097551762286213)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteSettingsSessionKey  {
            // Reads the null marker and, when a value is present, the RdProjectId; this must stay
            // in step with writeNullable in write.
            val projectId = buffer.readNullable { RdProjectId.read(ctx, buffer) }
            return RemoteSettingsSessionKey(projectId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteSettingsSessionKey)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // Writes a presence marker, and when projectId is non-null, the id through RdProjectId's
        // marshaller.
        buffer.writeNullable(projectId) { RdProjectId.write(ctx, buffer, it) }
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Prints projectId inside "RemoteSettingsSessionKey ( ... )", and a null projectId is
        // still printed through the print extension.
        printer.println("RemoteSettingsSessionKey (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
        }
        printer.print(")")
    }
}
