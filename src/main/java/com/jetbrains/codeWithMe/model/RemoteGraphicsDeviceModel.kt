/*
 * Describes a remote graphics device as an id string, a list of configuration models and the index
 * of its default configuration, and serializes it through an rd buffer. write emits the id, then
 * the list, with each element handed to RemoteGraphicsConfigurationModel.write, then the index as
 * an Int. read consumes the same sequence in the same order. The index is stored exactly as given:
 * neither read nor the constructor compares it with the size of the list.
 */
package com.jetbrains.codeWithMe.model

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

data class RemoteGraphicsDeviceModel (
    val idString: String,
    val configurations: List<RemoteGraphicsConfigurationModel>,
    val defaultConfigurationIndex: Int
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RemoteGraphicsDeviceModel> {
        override val _type: KClass<RemoteGraphicsDeviceModel> = RemoteGraphicsDeviceModel::class
        override val id: RdId get() = RdId(8466002574538372079)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteGraphicsDeviceModel  {
            val idString = buffer.readString()
            // readList runs the lambda once per element recorded by writeList, and each call
            // consumes one full configuration layout. An empty list yields no calls.
            val configurations = buffer.readList { RemoteGraphicsConfigurationModel.read(ctx, buffer) }
            val defaultConfigurationIndex = buffer.readInt()
            return RemoteGraphicsDeviceModel(idString, configurations, defaultConfigurationIndex)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteGraphicsDeviceModel)  {
            buffer.writeString(value.idString)
            // The list must precede the index here because read expects that order. Writing the
            // index first would make read interpret its bytes as the start of the list.
            buffer.writeList(value.configurations) { v -> RemoteGraphicsConfigurationModel.write(ctx, buffer, v) }
            buffer.writeInt(value.defaultConfigurationIndex)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        // List equality requires the same size and pairwise equal elements in the same order, so
        // two devices whose configurations are reordered are not equal.
        return idString == (other as RemoteGraphicsDeviceModel).idString &&
            configurations == other.configurations &&
            defaultConfigurationIndex == other.defaultConfigurationIndex
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + idString.hashCode()
        // List hashCode is order-sensitive too, which keeps hashCode consistent with equals for
        // reordered configurations.
        __r = __r*31 + configurations.hashCode()
        __r = __r*31 + defaultConfigurationIndex.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RemoteGraphicsDeviceModel (")
        printer.indent {
            print("idString = "); idString.print(printer); println()
            print("configurations = "); configurations.print(printer); println()
            print("defaultConfigurationIndex = "); defaultConfigurationIndex.print(printer); println()
        }
        printer.print(")")
    }
}
