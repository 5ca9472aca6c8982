/*
 * Holds an x and y position plus optional image content as an immutable value that the companion
 * marshaller moves across an rd protocol stream. Writing emits two ints and then the nullable
 * content, and reading rebuilds the object in that same order. Equality and hashing cover all
 * three fields, and toString reuses print through a single-line PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class LxDiffImage (
    val x: Int,
    val y: Int,
    val content: LxImageContent?
) : LxImage() {
    companion object : IMarshaller<LxDiffImage> {
        override val _type: KClass<LxDiffImage> = LxDiffImage::class
        override val id: RdId get() = RdId(548286544432850455)
        /**
         * Fields must be read in the order write emits them: x, y, a presence flag, then the
         * content, or every later field is misread.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxDiffImage  {
            val x = buffer.readInt()
            val y = buffer.readInt()
            // A false flag gives null content; a true flag dispatches through the registered
            // serializers by the content's concrete type.
            val content = if (buffer.readBoolean()) ctx.serializers.readPolymorphic(ctx, buffer, LxImageContent) else null
            return LxDiffImage(x, y, content)
        }
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxDiffImage)  {
            buffer.writeInt(value.x)
            buffer.writeInt(value.y)
            // writeNullable emits the presence flag that read checks with readBoolean, then the
            // content only when it is non-null.
            buffer.writeNullable(value.content) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or subclass instances compare unequal.
        if (other?.javaClass != javaClass) return false
        
        other as LxDiffImage
        
        if (x != other.x) return false
        if (y != other.y) return false
        if (content != other.content) return false
        
        return true
    }
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + x.hashCode()
        __r = __r*31 + y.hashCode()
        // Null content adds 0; for x=1, y=2, content null the hash is ((0*31+1)*31+2)*31 = 1023.
        __r = __r*31 + if (content != null) content.hashCode() else 0
        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxDiffImage (")
        printer.indent {
            print("x = "); x.print(printer); println()
            print("y = "); y.print(printer); println()
            print("content = "); content.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
