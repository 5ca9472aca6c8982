/*
 * Pairs an image with an LxRectShape anchor as an immutable paint value and defines how it is sent
 * over the wire, compared and printed. The marshaller writes image through the context's
 * polymorphic serializers and anchor through LxRectShape's own marshaller, and read consumes them
 * in that same order. equals, hashCode and print all use both fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

@Suppress("KDocMissingDocumentation")
class LxTexturePaint(
    val image: LxImage,
    val anchor: LxRectShape
) : LxPaint()
 {
    @Suppress("DEPRECATION")
    companion object : IMarshaller<LxTexturePaint> {
        override val id: RdId get() = RdId(9039686152048495266)
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<LxTexturePaint> = LxTexturePaint::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxTexturePaint  {
            // image is declared as LxImage, so it goes through the polymorphic read of
            // ctx.serializers with LxImage as the expected type, while anchor is read by
            // LxRectShape directly. write must use the same path and order for each field.
            val image = ctx.serializers.readPolymorphic(ctx, buffer, LxImage)
            val anchor = LxRectShape.read(ctx, buffer)
            return LxTexturePaint(image, anchor)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxTexturePaint)  {
            ctx.serializers.writePolymorphic(ctx, buffer, value.image)
            LxRectShape.write(ctx, buffer, value.anchor)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxTexturePaint
        
        if (image != other.image) return false
        if (anchor != other.anchor) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + image.hashCode()
        // If image hashes to 2 and anchor to 5, the result is 2*31+5 = 67.
        __r = __r*31 + anchor.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxTexturePaint (")
        printer.indent {
            print("image = "); image.print(printer); println()
            print("anchor = "); anchor.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
