/*
 * RdCefLoadUrlCommand is an RdCefCommand that carries no data, and its companion marshaller moves
 * it across rd serialization without using any buffer bytes. Reading builds a fresh instance, and
 * writing hands off to the instance's empty write. With no fields, equality depends only on the
 * exact class, the hash is a constant zero, and toString renders the pretty-print form on one
 * line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RdCefLoadUrlCommand : RdCefCommand() {
    //companion
    
    companion object : IMarshaller<RdCefLoadUrlCommand> {
        override val _type: KClass<RdCefLoadUrlCommand> = RdCefLoadUrlCommand::class
        /**
         * This is the marshaller's type id, and both ends of the protocol need the same value to
         * match this type.
         */
        override val id: RdId = RdId(-1888315799936494943)
        
        @Suppress("UNUSED_PARAMETER")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefLoadUrlCommand  {
            // Nothing is read from the buffer, so the position stays at the start of whatever
            // value follows.
            return RdCefLoadUrlCommand(
            )
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefLoadUrlCommand)  {
            value.write(ctx, buffer)
        }
        
    }
    //methods
    // The command carries no fields, so nothing is written
    @Suppress("UNUSED_PARAMETER")
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact KClass values, rather than using is, keeps instances of other
        // RdCefCommand subclasses unequal.
        if (other == null || other::class != this::class) return false
        
        other as RdCefLoadUrlCommand
        
        // With no fields to compare, any two instances of this class are equal, which agrees with
        // the constant hash below.
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RdCefLoadUrlCommand (")
        printer.print(")")
    }
    
    override fun toString(): String {
        // singleLine keeps the println inside print from breaking the output across lines.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
