/*
 * Holds a local component known only by its type identifier and a raw byte payload, next to the
 * bounds and visible properties it shares with LxLocalComponent. Its marshaller only writes such
 * values: it emits rdid, then both properties, then the stored bytes. The private constructor
 * fills in new, empty properties. deepClone clones the properties but keeps the same identifier
 * and bytes.
 */
package com.jetbrains.rd.ide.model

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

class LxLocalComponent_Unknown internal constructor(
    _bounds: RdOptionalProperty<LxRect>,
    _visible: RdOptionalProperty<Boolean>,
    override val unknownId: RdId,
    val unknownBytes: ByteArray
) : LxLocalComponent(
    _bounds,
    _visible
), IUnknownInstance {
    //companion
    
    companion object : IMarshaller<LxLocalComponent_Unknown> {
        override val _type: KClass<LxLocalComponent_Unknown> = LxLocalComponent_Unknown::class
        override val id: RdId get() = RdId(-6342659325723860324)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxLocalComponent_Unknown  {
            // Reading always fails. Instances come from the constructors, never from a buffer
            // through this marshaller.
            throw NotImplementedError("Unknown instances should not be read via serializer")
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxLocalComponent_Unknown)  {
            value.write(ctx, buffer)
        }
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The field order here is the wire order: identifier, bounds, visible, and then the stored
        // bytes appended unchanged after the known fields.
        rdid.write(buffer)
        RdOptionalProperty.write(ctx, buffer, _bounds)
        RdOptionalProperty.write(ctx, buffer, _visible)
        buffer.writeByteArrayRaw(unknownBytes)
    }
    //secondary constructor
    private constructor(
        unknownId: RdId,
        unknownBytes: ByteArray
    ) : this(
        RdOptionalProperty<LxRect>(LxRect),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        unknownId,
        unknownBytes
    )
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LxLocalComponent_Unknown (")
        printer.indent {
            // Only the two properties are printed, so unknownId and unknownBytes do not appear in
            // the output.
            print("bounds = "); _bounds.print(printer); println()
            print("visible = "); _visible.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LxLocalComponent_Unknown   {
        // The properties are deep-cloned, but the clone gets the same identifier and the same byte
        // array instance, so a change to the array shows in both objects.
        return LxLocalComponent_Unknown(
            _bounds.deepClonePolymorphic(),
            _visible.deepClonePolymorphic(),
            unknownId,
            unknownBytes
        )
    }
}
