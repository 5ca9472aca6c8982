/*
 * Defines a payload-free subtype of AbstractRdProjectViewDndResult with its own marshaller.
 * Reading creates a fresh instance without touching the buffer, and writing delegates to an
 * instance method that writes nothing. Equality, hashing and printing treat all instances of this
 * class as identical.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class DndEmptyResult : AbstractRdProjectViewDndResult() {
    //companion
    
    companion object : IMarshaller<DndEmptyResult> {
        override val _type: KClass<DndEmptyResult> = DndEmptyResult::class
        override val id: RdId get() = RdId(9116886001334798659)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): DndEmptyResult  {
            // Nothing is consumed from the buffer because write emits no bytes for this type.
            return DndEmptyResult()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: DndEmptyResult)  {
            value.write(ctx, buffer)
        }
        
        
    }
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass never equals this one.
        if (other == null || other::class != this::class) return false
        
        other as DndEmptyResult
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Every instance hashes to 0, which matches equals returning true for any two instances of
        // this class.
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("DndEmptyResult (")
        printer.print(")")
    }
    override fun toString(): String  {
        // singleLine keeps the printed form on one line, so toString stays compact.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
