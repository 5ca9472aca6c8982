/*
 * Stands in for a SettingsEditorModelBase value whose concrete type is not known on this side. It
 * keeps the received type id and the raw payload so the value can be passed on unchanged. The
 * companion marshaller cannot deserialize; instances come from the constructor with both values
 * already in hand. Writing emits the instance's rdid and then the stored bytes.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class SettingsEditorModelBase_Unknown (
    override val unknownId: RdId,
    val unknownBytes : ByteArray
) : SettingsEditorModelBase(), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<SettingsEditorModelBase_Unknown> {
        override val id: RdId get() = RdId(-8489193469154964894L)
        
        @Suppress("UNCHECKED_CAST")
        override val _type: KClass<SettingsEditorModelBase_Unknown> = SettingsEditorModelBase_Unknown::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SettingsEditorModelBase_Unknown  {
            // Calling read always fails, so this marshaller can only serialize instances, never
            // create them.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SettingsEditorModelBase_Unknown)  {
            // The id is written before the payload, so a reader sees the type identifier first and
            // then the stored bytes unchanged.
            value.rdid.write(buffer)
            buffer.writeByteArrayRaw(value.unknownBytes)
        }
        
        
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("SettingsEditorModelBase_Unknown (")
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): SettingsEditorModelBase_Unknown  {
        // The clone receives the same array reference, so any change to unknownBytes through
        // either object shows in both.
        return SettingsEditorModelBase_Unknown(
            unknownId, unknownBytes
        )
    }
}
