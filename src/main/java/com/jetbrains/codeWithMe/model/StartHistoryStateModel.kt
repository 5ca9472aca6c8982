/*
 * Carries two ordered lists of strings, history and pinned, as one value that rd can encode and
 * rebuild. The companion marshaller's read decodes the lists in the same order that the private
 * write encodes them: history first, then pinned. The two methods must change together, or every
 * field after the first would be read from the wrong place. Equality, hashing and printing all
 * depend on the contents of both lists.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 *##Model
 *```kotlin
 *data class StartHistoryStateModel(
 *  val history: List<String>,
 *  val pinned: List<String>
 *)
 *```
 */
data class StartHistoryStateModel (
    val history: List<String>,
    val pinned: List<String>
) : IPrintable {
    companion object : IMarshaller<StartHistoryStateModel> {
        override val _type: KClass<StartHistoryStateModel> = StartHistoryStateModel::class
        
        /**
         * Fixed identifier for this type; both ends must use the same value for their values to
         * match up.
         */
        override val id: RdId get() = RdId(609007515376887933L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): StartHistoryStateModel  {
            // The order must mirror the private write: history is read before pinned, and each
            // element is read as a string.
            val history = buffer.readList { buffer.readString() }
            val pinned = buffer.readList { buffer.readString() }
            return StartHistoryStateModel(history, pinned)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: StartHistoryStateModel)  {
            // Hands off to the instance's private write, so the field order on the wire is defined
            // in one place.
            value.write(ctx, buffer)
        }
        
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeList(history) { v -> buffer.writeString(v) }
        buffer.writeList(pinned) { v -> buffer.writeString(v) }
    }
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("StartHistoryStateModel (")
        printer.indent {
            print("history = "); history.print(printer); println()
            print("pinned = "); pinned.print(printer); println()
        }
        printer.print(")")
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before any fields are
        // compared.
        if (other == null || other::class != this::class) return false
        
        other as StartHistoryStateModel
        
        if (history != other.history) return false
        if (pinned != other.pinned) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        // Folds each list's own hash in with the multiplier 31; for example, if both list hashes
        // were 1, the result would be (0*31+1)*31+1 = 32.
        __r = __r*31 + history.hashCode()
        __r = __r*31 + pinned.hashCode()
        return __r
    }
    //pretty print
    override fun toString(): String = "StartHistoryStateModel(history=$history, pinned=$pinned)"
}
