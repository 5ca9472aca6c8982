/*
 * Carries a service URL and a list of OAuth provider models as one immutable value that rd can
 * marshal. The companion writes the URL first and then the list, using JbaOAuthProviderModel's own
 * marshaller for each provider, and reads them back in the same order. equals, hashCode and print
 * cover the same two fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class JbaServiceConfigurationModel (
    val serviceUrl: String,
    val oauthProviders: List<JbaOAuthProviderModel>
) : IPrintable {
    //companion
    
    companion object : IMarshaller<JbaServiceConfigurationModel> {
        override val _type: KClass<JbaServiceConfigurationModel> = JbaServiceConfigurationModel::class
        override val id: RdId get() = RdId(-7495169121507033358)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): JbaServiceConfigurationModel  {
            val serviceUrl = buffer.readString()
            val oauthProviders = buffer.readList { JbaOAuthProviderModel.read(ctx, buffer) }
            return JbaServiceConfigurationModel(serviceUrl, oauthProviders)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: JbaServiceConfigurationModel)  {
            // The field order here must match read above. The buffer carries no field names, so
            // swapping these lines would make read treat the URL bytes as the list.
            buffer.writeString(value.serviceUrl)
            buffer.writeList(value.oauthProviders) { v -> JbaOAuthProviderModel.write(ctx, buffer, v) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as JbaServiceConfigurationModel
        
        if (serviceUrl != other.serviceUrl) return false
        // List equality compares element by element and depends on order, so the same providers in
        // a different order make two models unequal.
        if (oauthProviders != other.oauthProviders) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // The hash starts at zero and folds each field in with 31. For example, a serviceUrl hash
        // of 5 and an empty list (hash 1) give (0*31+5)*31+1 = 156.
        __r = __r*31 + serviceUrl.hashCode()
        __r = __r*31 + oauthProviders.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("JbaServiceConfigurationModel (")
        printer.indent {
            print("serviceUrl = "); serviceUrl.print(printer); println()
            print("oauthProviders = "); oauthProviders.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
