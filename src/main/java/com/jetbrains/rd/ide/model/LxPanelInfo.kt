/*
 * Holds a panel component's host hierarchy next to the creation stack and class name it inherits
 * from LxAbstractComponentInfo, and converts it to and from the wire. The companion's read takes
 * the values in the same order that the private write emits them: creationStack, className, then
 * the hostHierarchy list. Changing one side therefore means changing the other. Equality, hashing
 * and the pretty printer all cover the same three fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxPanelInfo (
    val hostHierarchy: List<String>,
    creationStack : String, 
    className : String
) : LxAbstractComponentInfo(creationStack, className)  {
    //companion
    
    companion object : IMarshaller<LxPanelInfo> {
        override val _type: KClass<LxPanelInfo> = LxPanelInfo::class
        /**
         * A new RdId is built from the fixed constant on each access.
         */
        override val id: RdId get() = RdId(548296566127050387)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxPanelInfo {
            val creationStack = buffer.readString()
            val className = buffer.readString()
            // The list comes last on the wire, although it is the first constructor argument, so
            // the return below reorders the arguments.
            val hostHierarchy = buffer.readList { buffer.readString() }
            return LxPanelInfo(hostHierarchy, creationStack, className)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxPanelInfo)  {
            value.write(ctx,buffer)
        }
        
        
    }
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeString(creationStack)
        buffer.writeString(className)
        buffer.writeList(hostHierarchy) { s -> buffer.writeString(s) }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Comparing runtime classes, rather than using is, means a subclass instance never equals
        // an LxPanelInfo with the same fields.
        if (other == null || other::class != this::class) return false
        
        other as LxPanelInfo
        
        if (hostHierarchy != other.hostHierarchy) return false
        if (creationStack != other.creationStack) return false
        if (className != other.className) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With field hashes a, b and c, the result is 961*a + 31*b + c, wrapping on Int overflow.
        // For example, 1, 2 and 3 give 961 + 62 + 3 = 1026.
        __r = __r*31 + hostHierarchy.hashCode()
        __r = __r*31 + creationStack.hashCode()
        __r = __r*31 + className.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxPanelInfo (")
        printer.indent {
            print("hostHierarchy = "); hostHierarchy.print(printer); println()
            print("creationStack = "); creationStack.print(printer); println()
            print("className = "); className.print(printer); println()
        }
        printer.print(")")
    }
    /**
     * Prints through a single-line PrettyPrinter, so the indented layout that print produces ends
     * up on one line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
