/*
 * Describes an icon by its path string for an rd protocol, with one open class whose companion
 * acts as both marshaller and abstract declaration. read and write move just path;
 * readUnknownInstance reads path from an object tagged with an unknown subtype id, skips to the
 * object's end and returns a plain IconModel. equals, hashCode and print go by path, and equals
 * also requires the exact class.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class IconModel (
    val path: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<IconModel>, IAbstractDeclaration<IconModel> {
        override val _type: KClass<IconModel> = IconModel::class
        override val id: RdId get() = RdId(567439352215389)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): IconModel  {
            val path = buffer.readString()
            return IconModel(path)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: IconModel)  {
            buffer.writeString(value.path)
        }
        
        /**
         * The unknownId and the skipped bytes are dropped, unlike in GutterLineStateModel's
         * version, which keeps them, so writing the result back sends only path. The skip length
         * is objectStartPosition + size - position: size 30 from position 0, with path ending at
         * 18, discards 12 bytes.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): IconModel  {
            val objectStartPosition = buffer.position
            val path = buffer.readString()
            // a subtype this side does not know: its own fields are skipped, the IconModel fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return IconModel(path)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as IconModel
        
        if (path != other.path) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + path.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("IconModel (")
        printer.indent {
            print("path = "); path.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
