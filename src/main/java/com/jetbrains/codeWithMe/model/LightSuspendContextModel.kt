/*
 * Holds a snapshot of where a debugger is suspended: an optional file, an optional line and
 * whether the stop came from a breakpoint. The companion marshaller writes and reads the fields in
 * a fixed order: a nullable polymorphic file id, a nullable int, then a boolean. Changing the
 * order on one side without the other makes the reader misread the stream. Equality and hashing
 * use all three fields, and print renders them as an indented block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class LightSuspendContextModel (
    val currentFile: RdFileId?,
    val currentLine: Int?,
    val onBreakpoint: Boolean
 ) : IPrintable {
    //companion
    
    companion object : IMarshaller<LightSuspendContextModel> {
        override val _type: KClass<LightSuspendContextModel> = LightSuspendContextModel::class
        /**
         * A fixed id that both sides must share for this marshaller to be chosen; the getter
         * builds a new RdId on each access, but the value never changes.
         */
        override val id: RdId get() = RdId(-7909430384400580781L)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LightSuspendContextModel  {
            // readNullable first reads a presence flag. The file id is then resolved through
            // ctx.serializers, so its concrete subtype must be registered there.
            val currentFile = buffer.readNullable{ ctx.serializers.readPolymorphic(ctx, buffer, RdFileId) }
            val currentLine = buffer.readNullable{ buffer.readInt() }
            val onBreakpoint = buffer.readBool()
            return LightSuspendContextModel(currentFile, currentLine, onBreakpoint)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LightSuspendContextModel)  {
            buffer.writeNullable(value.currentFile) { ctx.serializers.writePolymorphic(ctx, buffer, it)}
            buffer.writeNullable(value.currentLine) { buffer.writeInt(it)}
            buffer.writeBool(value.onBreakpoint)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass is never equal to one of this
        // class, even with the same fields.
        if (other == null || other::class != this::class) return false
        
        other as LightSuspendContextModel
        
        if (currentFile != other.currentFile) return false
        if (currentLine != other.currentLine) return false
        if (onBreakpoint != other.onBreakpoint) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Null fields add 0. For example, both fields null with onBreakpoint false gives
        // (0*31+0)*31+1237 = 1237, since false hashes to 1237.
        __r = __r*31 + (if (currentFile != null) currentFile.hashCode() else 0)
        __r = __r*31 + (if (currentLine != null) currentLine.hashCode() else 0)
        __r = __r*31 + onBreakpoint.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LightSuspendContextModel (")
        printer.indent {
            print("currentFile = "); currentFile.print(printer); println()
            print("currentLine = "); currentLine.print(printer); println()
            print("onBreakpoint = "); onBreakpoint.print(printer); println()
        }
        // The closing parenthesis has no trailing newline, so the caller decides what follows.
        printer.print(")")
    }
}
