/*
 * Pairs one draw command with the ordered list of state changes attached to it and moves the pair
 * over an rd buffer. The command and each list element are written polymorphically, so each
 * carries its own concrete subtype. The list is written with writeList and read back with
 * readList, using a matching per-element reader. It is declared as a data class but supplies its
 * own equals and hashCode over the same two fields, while toString stays the generated one.
 */
package com.jetbrains.rd.ide.model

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

data class LxDrawOperation (
    val command: LxDrawCommand,
    val stateChanges: List<LxStateChange>
) : IPrintable {
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        ctx.serializers.writePolymorphic(ctx, buffer, command)
        // The list is length-prefixed, so an empty list writes only its count and reads back as an
        // empty list. Element order is preserved.
        buffer.writeList(stateChanges) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
    }

    //companion
    
    companion object : IMarshaller<LxDrawOperation>  {
        override val _type: KClass<LxDrawOperation> = LxDrawOperation::class
        override val id: RdId get() = RdId(-8761989328748467772L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawOperation  {
            val command = ctx.serializers.readPolymorphic<LxDrawCommand>(ctx, buffer, LxDrawCommand)
            // Each element is decoded with LxStateChange as the base marshaller, mirroring the
            // per-element polymorphic write above.
            val stateChanges = buffer.readList { ctx.serializers.readPolymorphic<LxStateChange>(ctx, buffer, LxStateChange) }
            return LxDrawOperation(command, stateChanges)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawOperation)  {
            value.write(ctx, buffer)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxDrawOperation
        
        if (command != other.command) return false
        // List equality compares elements pairwise in order, so the same changes in a different
        // order make two operations unequal.
        if (stateChanges != other.stateChanges) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + command.hashCode()
        __r = __r*31 + stateChanges.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawOperation (")
        printer.indent {
            print("command = "); command.print(printer); println()
            print("stateChanges = "); stateChanges.print(printer); println()
        }
        printer.print(")")
    }
}
