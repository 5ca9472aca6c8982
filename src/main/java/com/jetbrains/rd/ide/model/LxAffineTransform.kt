/*
 * Carries an affine transform as a plain array of doubles and moves it over the protocol with a
 * symmetric marshaller that reads and writes that one array. DoubleArray compares by identity, so
 * equals and hashCode are overridden to work on the array contents, which lets the data class
 * behave as a value.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class LxAffineTransform (
    val matrix: DoubleArray
) : IPrintable {

    //companion

    companion object : IMarshaller<LxAffineTransform> {
        override val _type: KClass<LxAffineTransform> = LxAffineTransform::class

        override val id get() = RdId(-4693683917688510514)

        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxAffineTransform {
            val matrix = buffer.readDoubleArray()
            return LxAffineTransform(matrix)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxAffineTransform)  {
            buffer.writeDoubleArray(value.matrix)
        }
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives null here, which never equals javaClass, so comparing with null
        // returns false.
        if (other?.javaClass != javaClass) return false

        other as LxAffineTransform

        // Example: two transforms built from separate arrays holding the same elements in the same
        // order compare equal, although the arrays are different objects.
        if (!(matrix contentEquals other.matrix)) return false

        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        __r = __r*31 + matrix.contentHashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxAffineTransform (")
        printer.indent {
            print("matrix = "); matrix.print(printer); println()
        }
        printer.print(")")
    }
}
