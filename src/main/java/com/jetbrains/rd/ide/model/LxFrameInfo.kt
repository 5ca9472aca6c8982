/*
 * Represents a frame's component info as an immutable value that can be sent through an rd
 * protocol buffer, compared, hashed and printed. The companion object reads and writes the four
 * fields in a fixed order. Equality, hashing and printing each cover the same four fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxFrameInfo (
    val isMainWindow: Boolean,
    val projectId: RdProjectId?,
    creationStack: String,
    className: String
) : LxAbstractComponentInfo(creationStack, className) {
    //companion
    
    companion object : IMarshaller<LxFrameInfo> {
        override val _type: KClass<LxFrameInfo> get() = LxFrameInfo::class
        override val id: RdId get() = RdId(548288493616136572)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxFrameInfo  {
            // Reading must follow the exact order that write uses: first the two inherited
            // strings, then the flag, then the optional project id. The constructor takes them in
            // a different order, so the values are gathered first and passed in at the end.
            val creationStack = buffer.readString()
            val className = buffer.readString()
            val isMainWindow = buffer.readBool()
            // Pairs with writeNullable in write, so a frame without a project reads back with a
            // null projectId.
            val projectId = buffer.readNullable { RdProjectId.read(ctx, buffer) }
            return LxFrameInfo(isMainWindow, projectId, creationStack, className)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxFrameInfo)  {
            buffer.writeString(value.creationStack)
            buffer.writeString(value.className)
            buffer.writeBool(value.isMainWindow)
            buffer.writeNullable(value.projectId) { RdProjectId.write(ctx, buffer, it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact runtime classes instead of using is, so an instance of a subclass is
        // never equal to a plain LxFrameInfo.
        if (other == null || other::class != this::class) return false
        
        other as LxFrameInfo
        
        if (isMainWindow != other.isMainWindow) return false
        if (projectId != other.projectId) return false
        if (creationStack != other.creationStack) return false
        if (className != other.className) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        __r = __r*31 + isMainWindow.hashCode()
        // A null projectId adds 0 at this step, so the running value is just the previous result
        // times 31.
        __r = __r*31 + if (projectId != null) projectId.hashCode() else 0
        __r = __r*31 + creationStack.hashCode()
        __r = __r*31 + className.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxFrameInfo (")
        printer.indent {
            print("isMainWindow = "); isMainWindow.print(printer); println()
            print("projectId = "); projectId.print(printer); println()
            print("creationStack = "); creationStack.print(printer); println()
            print("className = "); className.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * The output is the same text that print produces, built by a printer set to single-line mode.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
