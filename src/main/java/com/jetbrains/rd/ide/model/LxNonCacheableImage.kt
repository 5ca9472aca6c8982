/*
 * Describes an image that carries its content and a keepForDiff flag, sent as one polymorphic
 * LxImageContent followed by a boolean. The companion read rebuilds an instance from those two
 * values in that order, while the companion write hands off to the private write, which emits them
 * in the same order. Equality and hashing cover both fields, and print lists both.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxNonCacheableImage (
    val content: LxImageContent,
    val keepForDiff: Boolean
) : LxImage()
 {
    //companion
    
    companion object : IMarshaller<LxNonCacheableImage> {
        override val _type: KClass<LxNonCacheableImage> = LxNonCacheableImage::class
        
        override val id get() = RdId(5663564370099849165L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer) : LxNonCacheableImage {
            // The content is read polymorphically with LxImageContent as its declared base type,
            // so any registered subtype can arrive here.
            val content = ctx.serializers.readPolymorphic<LxImageContent>(ctx, buffer, LxImageContent)
            val keepForDiff = buffer.readBool()
            return LxNonCacheableImage(content, keepForDiff)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxNonCacheableImage)  {
            value.write(ctx, buffer)
        }
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // This must stay in step with read: content first, then the flag, or the reader misaligns
        // the buffer.
        ctx.serializers.writePolymorphic(ctx, buffer, content)
        buffer.writeBool(keepForDiff)
    }
    //equals trait
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxNonCacheableImage
        
        // Content equality is delegated to whatever equals the concrete LxImageContent subtype
        // defines.
        if (content != other.content) return false
        if (keepForDiff != other.keepForDiff) return false
        
        return true
    }
    //hash code trait
    
    override fun hashCode(): Int {
        var __r = 0
        __r = __r*31 + content.hashCode()
        // For example, with content hash 7 and keepForDiff true this yields 7*31 +
        // true.hashCode().
        __r = __r*31 + keepForDiff.hashCode()
        return __r
    }
    //pretty print
    
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxNonCacheableImage (")
        printer.indent {
            print("content = "); content.print(printer); println()
            print("keepForDiff = "); keepForDiff.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
