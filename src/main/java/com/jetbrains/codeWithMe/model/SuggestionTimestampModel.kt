/*
 * Extends ActionTimestampModel with a suggestion's UUID and encodes it for rd as a single GUID
 * value. The marshaller's read builds a new instance from the GUID in the buffer. Write hands off
 * to the private instance write, which writes suggestionId. Equality and hashing depend on
 * suggestionId alone, and toString renders through print on a single-line printer.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readGuid
import com.jetbrains.rd.framework.writeGuid
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import java.util.UUID
import kotlin.reflect.KClass

/**
 *##Model
 *```kotlin
 *class SuggestionTimestampModel : ActionTimestampModel {
 *  val suggestionId = uuid
 *}
 *```
 */
class SuggestionTimestampModel (
    val suggestionId: UUID
) : ActionTimestampModel() {
    companion object : IMarshaller<SuggestionTimestampModel> {
        override val _type: KClass<SuggestionTimestampModel> = SuggestionTimestampModel::class
        
        override val id: RdId get() = RdId(2316030682345159178L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SuggestionTimestampModel  {
            // readGuid yields a java.util.UUID, and writeGuid in the private write is its
            // counterpart, so the value travels unchanged.
            val suggestionId = buffer.readGuid()
            return SuggestionTimestampModel(suggestionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SuggestionTimestampModel)  {
            value.write(ctx, buffer)
        }
        
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeGuid(suggestionId)
    }
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("SuggestionTimestampModel (")
        printer.indent {
            print("suggestionId = "); suggestionId.print(printer); println()
        }
        printer.print(")")
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires the exact runtime class, so an instance never equals a different
        // ActionTimestampModel subtype that holds the same UUID.
        if (other == null || other::class != this::class) return false
        
        other as SuggestionTimestampModel
        
        if (suggestionId != other.suggestionId) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // With one field, the result is just suggestionId's hash, because 0*31 adds nothing.
        __r = __r*31 + suggestionId.hashCode()
        return __r
    }
    
    override fun toString(): String {
        // A single-line printer keeps the output on one line, in the form produced by print.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
