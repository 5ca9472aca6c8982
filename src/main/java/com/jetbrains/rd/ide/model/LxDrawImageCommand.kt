/*
 * Describes drawing an image into a destination rectangle under an affine transform, with rd
 * serialization, equality, hashing and pretty printing. The private write and the companion's read
 * handle the three fields in the same order: image, dst, transform. The image goes through the
 * polymorphic serializers. Dst and transform are written directly with their own companions, so
 * they are read back as exactly those types.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxDrawImageCommand (
    val image: LxImage,
    val dst: LxRect,
    val transform: LxAffineTransform
) : LxDrawCommand()
 {
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        ctx.serializers.writePolymorphic(ctx, buffer, image)
        // This is a direct write, not a polymorphic one. The reader calls LxRect.read at this
        // position and expects exactly an LxRect encoding.
        LxRect.write(ctx, buffer, dst)
        LxAffineTransform.write(ctx, buffer, transform)
    }

    //companion
    
    companion object : IMarshaller<LxDrawImageCommand>  {
        override val _type: KClass<LxDrawImageCommand> = LxDrawImageCommand::class
        override val id: RdId get() = RdId(-7150474575244684301L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDrawImageCommand  {
            // Reading must start with the image to match write. Reading dst first would misalign
            // every field that follows.
            val image = ctx.serializers.readPolymorphic<LxImage>(ctx, buffer, LxImage)
            val dst = LxRect.read(ctx, buffer)
            val transform = LxAffineTransform.read(ctx, buffer)
            return LxDrawImageCommand(image, dst, transform)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDrawImageCommand)  {
            value.write(ctx, buffer)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxDrawImageCommand
        
        if (image != other.image) return false
        if (dst != other.dst) return false
        if (transform != other.transform) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Uses the same 31-based fold over image, then dst, then transform, so swapping two of the
        // field hashes changes the result.
        var __r = 0
        __r = __r*31 + image.hashCode()
        __r = __r*31 + dst.hashCode()
        __r = __r*31 + transform.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDrawImageCommand (")
        // Inside indent the receiver is the printer, so print and println write to it with nesting
        // applied. Each nested field prints itself.
        printer.indent {
            print("image = "); image.print(printer); println()
            print("dst = "); dst.print(printer); println()
            print("transform = "); transform.print(printer); println()
        }
        printer.print(")")
    }

    override fun toString(): String = PrettyPrinter().singleLine().also { print(it) }.toString()
}
