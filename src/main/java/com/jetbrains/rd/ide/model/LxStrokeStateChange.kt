/*
 * Carries one stroke shape as an LxStateChange variant and defines how it is serialized, compared
 * and printed. The companion marshaller writes and reads the single field polymorphically, so the
 * concrete LxStroke subtype travels with the value and read rebuilds that same subtype. Read and
 * write must stay in step field for field. Equality, hashing and printing all depend only on
 * strokeShape, and toString reuses print with a single-line printer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxStrokeStateChange (
    val strokeShape: LxStroke
) : LxStateChange() {
    //companion
    
    companion object : IMarshaller<LxStrokeStateChange> {
        override val _type: KClass<LxStrokeStateChange> = LxStrokeStateChange::class
        override val id: RdId get() = RdId(-3357839297891524854)
        
        /**
         * LxStroke here refers to that class's companion object, passed as the base marshaller
         * that the polymorphic read resolves the concrete stroke against.
         */
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxStrokeStateChange = LxStrokeStateChange(
            ctx.serializers.readPolymorphic(ctx, buffer, LxStroke)
        )
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxStrokeStateChange)  {
            // Uses writePolymorphic rather than calling a stroke write directly, so the concrete
            // subtype can be identified when the value is read back.
            ctx.serializers.writePolymorphic(ctx, buffer, value.strokeShape)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LxStrokeStateChange
        
        // Delegates to LxStroke's equals, so two changes are equal exactly when their strokes are.
        if (strokeShape != other.strokeShape) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // With seed 0 and one field, the result is just the stroke's hash; for example, 0*31 + 7 =
        // 7.
        __r = __r*31 + strokeShape.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxStrokeStateChange (")
        // Field lines are written inside an indented block, and the closing parenthesis follows
        // outside it.
        printer.indent {
            print("strokeShape = "); strokeShape.print(printer); println()
        }
        printer.print(")")
    }
    //toString
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
