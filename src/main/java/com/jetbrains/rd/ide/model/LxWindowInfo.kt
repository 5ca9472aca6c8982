/*
 * Models a window component as a creation stack and a class name. The companion marshaller writes
 * and reads these two strings in a fixed order. Equality, hashing and printing all use the same
 * two fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LxWindowInfo (
    creationStack: String,
    className: String
) : LxAbstractComponentInfo(creationStack, className) {
    //companion
    
    companion object : IMarshaller<LxWindowInfo> {
        override val _type: KClass<LxWindowInfo> = LxWindowInfo::class
        
        /**
         * Fixed type id exposed by this marshaller; values of this type are tied to this number.
         */
        override val id: RdId = RdId(-1449358624047794403)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxWindowInfo {
            // Reads in the same order write emits, creationStack then className; changing either
            // side alone breaks decoding.
            val creationStack = buffer.readString()
            val className = buffer.readString()
            return LxWindowInfo(creationStack, className)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxWindowInfo)  {
            buffer.writeString(value.creationStack)
            buffer.writeString(value.className)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps another LxAbstractComponentInfo type with identical fields
        // unequal.
        if (other == null || other::class != this::class) return false
        
        other as LxWindowInfo
        
        if (creationStack != other.creationStack) return false
        if (className != other.className) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        // Standard 31-multiplier combine: field hashes 1 and 2 give (0*31+1)*31+2 = 33.
        var __r = 0
        __r = __r*31 + creationStack.hashCode()
        __r = __r*31 + className.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxWindowInfo (")
        printer.indent {
            print("creationStack = "); creationStack.print(printer); println()
            print("className = "); className.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        val printer = PrettyPrinter().singleLine()
        // Reuses print so toString and pretty output share one format.
        print(printer)
        return printer.toString()
    }
}
