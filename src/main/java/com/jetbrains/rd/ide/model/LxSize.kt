/*
 * Carries a width and a height as two Ints, with a companion marshaller that reads and writes them
 * in a fixed order and a print method that renders both on indented lines. As a data class,
 * equality, hashing and copy come from the two fields.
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

data class LxSize (
    val width: Int,
    val height: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<LxSize> {
        override val _type: KClass<LxSize> = LxSize::class
        override val id: RdId get() = RdId(19151785376)
        
        /**
         * Read order must mirror write: width first, then height; swapping either side would
         * transpose values, so 800 by 600 would come back as 600 by 800.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxSize = LxSize(
            buffer.readInt(),
            buffer.readInt()
        )
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxSize)  {
            buffer.writeInt(value.width)
            buffer.writeInt(value.height)
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxSize (")
        // Each field gets its own indented line, e.g. "width = 800" then "height = 600", before
        // the closing parenthesis.
        printer.indent {
            print("width = "); width.print(printer); println()
            print("height = "); height.print(printer); println()
        }
        printer.print(")")
    }
}
