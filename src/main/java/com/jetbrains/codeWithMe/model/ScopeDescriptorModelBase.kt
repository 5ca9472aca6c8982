/*
 * Field-less open class whose companion both marshals it and reads unknown subtypes. write puts
 * nothing on the buffer and read consumes nothing, so the type alone carries the information. A
 * subtype this side does not know is skipped whole and read as a plain ScopeDescriptorModelBase.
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

open class ScopeDescriptorModelBase : IPrintable {
    //companion
    
    companion object : IMarshaller<ScopeDescriptorModelBase>, IAbstractDeclaration<ScopeDescriptorModelBase> {
        override val _type: KClass<ScopeDescriptorModelBase> = ScopeDescriptorModelBase::class
        override val id: RdId get() = RdId(5973198399019446058)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ScopeDescriptorModelBase  {
            return ScopeDescriptorModelBase()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ScopeDescriptorModelBase)  {
        }
        
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): ScopeDescriptorModelBase  {
            // With no base fields to read, all size bytes belong to the unknown subtype; skipping
            // them keeps the buffer at the next value.
            buffer.readByteArrayRaw(ByteArray(size))
            return ScopeDescriptorModelBase()
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Any two instances of the same exact class are equal; a subclass never equals the base.
        if (other == null || other::class != this::class) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // A constant 0 keeps hashCode consistent with equals, which compares no fields.
        var __r = 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ScopeDescriptorModelBase (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
