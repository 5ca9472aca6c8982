/*
 * Represents a ScopeChooserModelBase value whose concrete type is not recognized on this side. It
 * keeps the isEverywhere property known to the base, the unrecognized type's id in unknownId, and
 * the rest of the payload as raw bytes. Its marshaller can only write, replaying the id,
 * isEverywhere and then the stored bytes. Reading through it throws, so instances are built
 * through the internal constructor instead.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class ScopeChooserModelBase_Unknown internal constructor(
    _isEverywhere: RdOptionalProperty<Boolean>,
    override val unknownId: RdId,
    val unknownBytes : ByteArray
) : ScopeChooserModelBase(
    _isEverywhere
)
 , IUnknownInstance {
    // The unknown payload is written back unchanged after the known fields
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The instance's own id goes first, ahead of the known fields, as in ScopeChooserModel.
        rdid.write(buffer)
        RdOptionalProperty.write(ctx, buffer, _isEverywhere)
        buffer.writeByteArrayRaw(unknownBytes)
    }
    
    companion object : IMarshaller<ScopeChooserModelBase_Unknown> {
        override val id: RdId get() = RdId(-5629516089556079189)
        
        override val _type: KClass<ScopeChooserModelBase_Unknown> = ScopeChooserModelBase_Unknown::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ScopeChooserModelBase_Unknown  {
            // Reading always fails with NotImplementedError, so this marshaller is usable for
            // writing only.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ScopeChooserModelBase_Unknown)  {
            value.write(ctx, buffer)
        }
        
    }
    
    //secondary constructor
    private constructor(
        unknownId: RdId,
        unknownBytes: ByteArray
    ) : this(
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        unknownId,
        unknownBytes)
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("ScopeChooserModelBase_Unknown (")
        printer.indent {
            // Only isEverywhere is printed; the unknown bytes are left out.
            print("isEverywhere = "); _isEverywhere.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): ScopeChooserModelBase_Unknown   {
        // isEverywhere is cloned, while unknownId and the same unknownBytes array are passed
        // through unchanged.
        return ScopeChooserModelBase_Unknown(
            _isEverywhere.deepClonePolymorphic(),
            unknownId, unknownBytes)
    }
}
