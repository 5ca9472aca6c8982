/*
 * Holds a user's id, email and display name as three strings that rd marshals as one value. The
 * companion writes them in declaration order and read takes them back in that order, so write,
 * read and the constructor must keep the same field order. Equality, hashing and printing use the
 * same three fields.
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

data class JbaUserModel (
    val id: String,
    val email: String,
    val presentableName: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<JbaUserModel> {
        override val _type: KClass<JbaUserModel> = JbaUserModel::class
        override val id: RdId get() = RdId(-1517959923254527576)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): JbaUserModel  {
            // Inside read, this local id shadows the companion's RdId property of the same name
            // and holds the user id string.
            val id = buffer.readString()
            val email = buffer.readString()
            val presentableName = buffer.readString()
            return JbaUserModel(id, email, presentableName)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: JbaUserModel)  {
            buffer.writeString(value.id)
            buffer.writeString(value.email)
            buffer.writeString(value.presentableName)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as JbaUserModel
        
        if (id != other.id) return false
        if (email != other.email) return false
        if (presentableName != other.presentableName) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // For example, field hashes 1, 2 and 3 give ((0*31+1)*31+2)*31+3 = 1026.
        __r = __r*31 + id.hashCode()
        __r = __r*31 + email.hashCode()
        __r = __r*31 + presentableName.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("JbaUserModel (")
        printer.indent {
            print("id = "); id.print(printer); println()
            print("email = "); email.print(printer); println()
            print("presentableName = "); presentableName.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
