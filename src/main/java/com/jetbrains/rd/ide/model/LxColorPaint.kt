/*
 * Carries one color as a paint value over the rd protocol. The companion marshaller writes and
 * reads only the polymorphic color. Equality and hashing depend on that color alone, and print and
 * toString render it through a PrettyPrinter.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * Paints with a single non-changing colors.
 */
class LxColorPaint (
    val color: AbstractColor
) : LxPaint()
{
    companion object : IMarshaller<LxColorPaint> {
        override val _type: KClass<LxColorPaint> = LxColorPaint::class
        /**
         * The type id is built anew on each access. It tags this class in polymorphic streams, so
         * the number must stay fixed for the stream to resolve this class.
         */
        override val id: RdId get() = RdId(-1449882344356890342)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxColorPaint  {
            // The color's concrete subclass is resolved from the stream, mirroring
            // writePolymorphic in write.
            val color = ctx.serializers.readPolymorphic<AbstractColor>(ctx, buffer, AbstractColor)
            return LxColorPaint(color)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxColorPaint)  {
            ctx.serializers.writePolymorphic(ctx, buffer, value.color)
        }
    }


    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and subclasses fail here, because both give a javaClass different from this one.
        if (other?.javaClass != this.javaClass) return false

        other as LxColorPaint

        if (color != other.color) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        __r = __r*31 + color.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxColorPaint (")
        printer.indent {
            print("color = "); color.print(printer); println()
        }
        printer.print(")")
    }

    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
