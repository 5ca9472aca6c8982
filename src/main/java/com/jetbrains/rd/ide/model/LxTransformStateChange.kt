/*
 * Wraps a single LxAffineTransform as an LxStateChange value that can be sent over the wire,
 * compared and printed. Read and write hand the whole payload to LxAffineTransform's marshaller,
 * so this type emits nothing of its own beyond what that marshaller writes. Equality, hashing and
 * printing likewise defer to the transform.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

@Suppress("KDocMissingDocumentation")
class LxTransformStateChange(
    val transform: LxAffineTransform
) : LxStateChange()
 {
    @Suppress("DEPRECATION")
    companion object : IMarshaller<LxTransformStateChange> {
        override val id: RdId get() = RdId(-4547628474468039628)
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<LxTransformStateChange> = LxTransformStateChange::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxTransformStateChange  {
            // This read mirrors write below. Because transform is the only field, any change to
            // LxAffineTransform's layout changes this type's layout too.
            val transform = LxAffineTransform.read(ctx, buffer)
            return LxTransformStateChange(transform)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxTransformStateChange)  {
            LxAffineTransform.write(ctx, buffer, value.transform)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxTransformStateChange
        
        if (transform != other.transform) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from 0, the result is transform.hashCode() itself.
        __r = __r*31 + transform.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxTransformStateChange (")
        printer.indent {
            print("transform = "); transform.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
