/*
 * Immutable pair of a project-system string and a Long id that the companion serializes for an rd
 * protocol. write emits projectSystemId then id, and read consumes them in that same order to
 * rebuild the value. equals, hashCode and print each cover both fields, and toString reuses print
 * so its text stays in step with it.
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

data class ExternalSystemTaskIdModel (
    val projectSystemId: String,
    val id: Long
) : IPrintable {
    //companion
    
    companion object : IMarshaller<ExternalSystemTaskIdModel> {
        override val _type: KClass<ExternalSystemTaskIdModel> = ExternalSystemTaskIdModel::class
        /**
         * Fixed wire identity for this type; the getter builds a fresh RdId from the same constant
         * on each access.
         */
        override val id: RdId get() = RdId(3759039218001605244)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ExternalSystemTaskIdModel  {
            val projectSystemId = buffer.readString()
            // Must follow readString: fields are read in exactly the order write puts them, or the
            // Long would be taken from string bytes.
            val id = buffer.readLong()
            return ExternalSystemTaskIdModel(projectSystemId, id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ExternalSystemTaskIdModel)  {
            buffer.writeString(value.projectSystemId)
            buffer.writeLong(value.id)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as ExternalSystemTaskIdModel
        
        if (projectSystemId != other.projectSystemId) return false
        if (id != other.id) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + projectSystemId.hashCode()
        // Example: projectSystemId "a" (hashCode 97) and id 5 (hashCode 5) give 97*31 + 5 = 3012;
        // Int arithmetic wraps silently on overflow.
        __r = __r*31 + id.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ExternalSystemTaskIdModel (")
        printer.indent {
            print("projectSystemId = "); projectSystemId.print(printer); println()
            print("id = "); id.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
