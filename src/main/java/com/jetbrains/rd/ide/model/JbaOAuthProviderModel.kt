/*
 * JbaOAuthProviderModel carries four strings describing an OAuth provider: an id, a name and two
 * logo URLs. Its companion marshaller reads them back in the same order that the private instance
 * write puts them on the buffer. equals and hashCode cover all four fields, and print shows them
 * as an indented block.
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

data class JbaOAuthProviderModel (
    val id: String,
    val name: String,
    val logoUrl: String,
    val logoDarkUrl: String
) : IPrintable {
    /**
     * The buffer holds the four strings in sequence with no field names, so this order and the
     * order in read() must change together.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
		        // Here `id` resolves to the String property of the instance, not to the
		        // companion's RdId of the same name.
		        buffer.writeString(id)
		        buffer.writeString(name)
		        buffer.writeString(logoUrl)
		        buffer.writeString(logoDarkUrl)
    }
    
    
    companion object : IMarshaller<JbaOAuthProviderModel> {
        override val _type: KClass<JbaOAuthProviderModel> = JbaOAuthProviderModel::class
        override val id: RdId get() = RdId(207155438547159543L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): JbaOAuthProviderModel {
            // This local `id` shadows the companion's RdId `id` until the constructor call below.
            val id = buffer.readString()
		        val name = buffer.readString()
		        val logoUrl = buffer.readString()
		        val logoDarkUrl = buffer.readString()
		        
		        return JbaOAuthProviderModel(id, name, logoUrl, logoDarkUrl)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: JbaOAuthProviderModel) {
            value.write(ctx, buffer)
        }
    }
    
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as JbaOAuthProviderModel
        
        if (id != other.id) return false
		        if (name != other.name) return false
		        if (logoUrl != other.logoUrl) return false
		        if (logoDarkUrl != other.logoDarkUrl) return false
		        
		        
        return true
    }
    
    override fun hashCode(): Int {
        var __r = 0
		        // The fields are folded in declaration order with a multiplier of 31, so two
		        // objects that swap their logoUrl and logoDarkUrl values will usually hash
		        // differently.
		        __r = __r*31 + id.hashCode()
		        __r = __r*31 + name.hashCode()
		        __r = __r*31 + logoUrl.hashCode()
		        __r = __r*31 + logoDarkUrl.hashCode()
		        
		        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("JbaOAuthProviderModel (")
        printer.indent {
            print("id = "); id.print(printer); println()
		        print("name = "); name.print(printer); println()
		        print("logoUrl = "); logoUrl.print(printer); println()
		        print("logoDarkUrl = "); logoDarkUrl.print(printer); println()
		        
        }
        // As in the other models, no newline follows the closing parenthesis.
        printer.print(")")
    }
}
