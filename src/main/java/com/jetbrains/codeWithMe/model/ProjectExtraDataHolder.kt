/*
 * Pairs an extension id with a string payload so extra project data can travel over the rd
 * protocol as one value. The companion marshaller writes extensionId and then payload as two
 * strings, and read takes them back in that order. Swapping the order on either side would put
 * each value into the other's field without any error, since both are strings. Equality, hashing
 * and printing all use both fields, and toString comes from the data class.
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

data class ProjectExtraDataHolder (
    val extensionId: String,
    val payload: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<ProjectExtraDataHolder> {
        override val _type: KClass<ProjectExtraDataHolder> = ProjectExtraDataHolder::class
        /**
         * The fixed id is rebuilt on each access and is the same value every time.
         */
        override val id: RdId get() = RdId(3953225687825064384)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ProjectExtraDataHolder  {
            // Order matters here: the first string in the buffer is always taken as extensionId.
            val extensionId = buffer.readString()
            val payload = buffer.readString()
            return ProjectExtraDataHolder(extensionId, payload)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ProjectExtraDataHolder)  {
            buffer.writeString(value.extensionId)
            buffer.writeString(value.payload)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // An exact runtime class match is required, so an instance of a different class is never
        // equal.
        if (other == null || other::class != this::class) return false
        
        other as ProjectExtraDataHolder
        
        if (extensionId != other.extensionId) return false
        if (payload != other.payload) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + extensionId.hashCode()
        // Both fields feed the hash in order, so ("a", "b") and ("b", "a") hash differently:
        // 97*31+98 gives 3105, while 98*31+97 gives 3135.
        __r = __r*31 + payload.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ProjectExtraDataHolder (")
        printer.indent {
            print("extensionId = "); extensionId.print(printer); println()
            print("payload = "); payload.print(printer); println()
        }
        printer.print(")")
    }
}
