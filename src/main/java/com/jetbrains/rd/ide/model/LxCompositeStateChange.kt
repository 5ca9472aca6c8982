/*
 * Wraps one LxComposite as a state change so it can travel where an LxStateChange is expected. Its
 * marshaller serializes only that composite, polymorphically. Equality, hash and printed form all
 * follow the composite alone.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * Combine other state changes.
 */
class LxCompositeStateChange (
    val composite: LxComposite
) : LxStateChange()
{
    companion object : IMarshaller<LxCompositeStateChange> {
        override val _type: KClass<LxCompositeStateChange> = LxCompositeStateChange::class
        override val id: RdId get() = RdId(8121998436006399545)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxCompositeStateChange  {
            // Field order in read must match write. Here the composite is the whole payload,
            // preceded by whatever type tag writePolymorphic emits for it.
            val composite = ctx.serializers.readPolymorphic<LxComposite>(ctx, buffer, LxComposite)
            return LxCompositeStateChange(composite)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxCompositeStateChange)  {
            ctx.serializers.writePolymorphic(ctx, buffer, value.composite)
        }
    }


    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as LxCompositeStateChange

        if (composite != other.composite) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Starting from 0, the result is 0*31 + composite.hashCode(), which is just the
        // composite's hash.
        __r = __r*31 + composite.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxCompositeStateChange (")
        printer.indent {
            print("composite = "); composite.print(printer); println()
        }
        // The closing parenthesis is printed without a newline, so callers can keep writing on the
        // same line.
        printer.print(")")
    }

    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
