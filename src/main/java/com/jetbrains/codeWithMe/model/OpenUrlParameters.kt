/*
 * Holds a request to open a URL, optionally tied to a project and to a specific browser, together
 * with the marshaller that serializes it. The companion read and the private write walk the same
 * sequence: nullable project id, required url string, nullable browser id. Changing one without
 * the other would misalign every later field. equals, hashCode and print each cover those same
 * three fields in that order.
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
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class OpenUrlParameters (
    val projectId: RdProjectId?,
    val url: String,
    val browserId: String?
) : IPrintable {
    
    companion object : IMarshaller<OpenUrlParameters> {
        override val _type: KClass<OpenUrlParameters> = OpenUrlParameters::class
        
        override val id: RdId get() = RdId(8669223397746523836)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): OpenUrlParameters  {
            // RdProjectId's marshaller runs only when the null marker says a value follows.
            val projectId = buffer.readNullable { RdProjectId.read(ctx, buffer) }
            val url = buffer.readString()
            val browserId = buffer.readNullable { buffer.readString() }
            return OpenUrlParameters(projectId, url, browserId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: OpenUrlParameters)  {
            value.write(ctx, buffer)
        }
        
        
    }

    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeNullable(projectId) { RdProjectId.write(ctx, buffer, it) }
        // url is written without a null wrapper because the field is non-nullable.
        buffer.writeString(url)
        buffer.writeNullable(browserId) { buffer.writeString(it) }
    }

    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as OpenUrlParameters
        
        if (projectId != other.projectId) return false
        if (url != other.url) return false
        if (browserId != other.browserId) return false
        
        return true
    }

    /**
     * For projectId = null, url hash u and browserId = null, the steps give 0, then u, then u*31 +
     * 0, so the result is u*31.
     */
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + if (projectId != null) projectId.hashCode() else 0
        __r = __r*31 + url.hashCode()
        __r = __r*31 + if (browserId != null) browserId.hashCode() else 0
        return __r
    }

    /**
     * Every field gets its own line inside the indented block, including fields that are null.
     */
    override fun print(printer: PrettyPrinter)  {
        printer.println("OpenUrlParameters (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
            print("url = "); url.print(printer); println()
            print("browserId = "); browserId.print(printer); println()
        }
        printer.print(")")
    }
}
