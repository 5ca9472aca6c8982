/*
 * Carries a light project request made of a path, a project id and a kernel project id, and
 * converts it to and from a buffer through its companion marshaller. The read method must take the
 * fields in the same order that write puts them in: path, project id, then kernel project id.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RdLightProjectRequest (
    val path: String,
    val rdProjectId: RdProjectId,
    val kernelProjectId: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RdLightProjectRequest> {
        override val _type: KClass<RdLightProjectRequest> = RdLightProjectRequest::class
        /**
         * Builds a new RdId around the same fixed constant on every access.
         */
        override val id: RdId get() = RdId(6000131925416977927L)
        
        @Suppress("UNUSED_VARIABLE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdLightProjectRequest  {
            val path = buffer.readString()
            // The project id is handled by its own marshaller and sits between the two strings.
            val rdProjectId = RdProjectId.read(ctx, buffer)
            val kernelProjectId = buffer.readString()
            return RdLightProjectRequest(path, rdProjectId, kernelProjectId)
        }
        
        
        @Suppress("UNUSED_VARIABLE")
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdLightProjectRequest)  {
            buffer.writeString(value.path)
            RdProjectId.write(ctx, buffer, value.rdProjectId)
            buffer.writeString(value.kernelProjectId)
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("RdLightProjectRequest (")
        // Each field prints on its own indented line, and the closing parenthesis follows at the
        // outer level.
        printer.indent {
            print("path = "); path.print(printer); println()
            print("rdProjectId = "); rdProjectId.print(printer); println()
            print("kernelProjectId = "); kernelProjectId.print(printer); println()
        }
        printer.print(")")
    }
}
