/*
 * Fieldless open result type for project view drag and drop that can be sent over rd. Writing
 * emits no bytes, and reading makes a fresh instance. readUnknownInstance handles a subtype this
 * side does not know by skipping all size bytes, because the base declares nothing to read.
 * Equality holds only between instances of the same runtime class, and every instance hashes to 0.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

open class AbstractRdProjectViewDndResult : IPrintable {
    //companion
    
    companion object : IMarshaller<AbstractRdProjectViewDndResult>, IAbstractDeclaration<AbstractRdProjectViewDndResult> {
        override val _type: KClass<AbstractRdProjectViewDndResult> = AbstractRdProjectViewDndResult::class
        override val id: RdId get() = RdId(135226857222215456)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AbstractRdProjectViewDndResult  {
            return AbstractRdProjectViewDndResult()
        }
        
        /**
         * With no fields there is nothing to write, which matches read consuming nothing.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AbstractRdProjectViewDndResult)  {
        }
        
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): AbstractRdProjectViewDndResult  {
            // The base has no fields, so the whole payload belongs to the unknown subtype and is
            // consumed to keep the buffer aligned for the next value.
            buffer.readByteArrayRaw(ByteArray(size))
            return AbstractRdProjectViewDndResult()
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // 0 for every instance, which stays consistent with equals comparing only the class.
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AbstractRdProjectViewDndResult (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
