/*
 * Holds a ConfigurableInfoBase value whose type id was not recognised, keeping that id and the raw
 * payload bytes. The marshaller only supports writing: read always throws, so instances come only
 * from the internal constructor. write copies the stored bytes back to the buffer as they are,
 * which lets an unrecognised value be sent on again without being understood.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * The constructor is internal, so only code in this module can build an instance.
 */
@Suppress("UNUSED_PARAMETER", "CanBePrimaryConstructorProperty", "RemoveRedundantQualifierName", "unused", "ConvertToStringTemplate", "ConvertSecondaryConstructorToPrimary", "KDocUnresolvedReference", "SpellCheckingInspection", "PropertyName", "JoinDeclarationAndAssignment", "ObjectLiteralToLambda")
class ConfigurableInfoBase_Unknown internal constructor(
  override val unknownId: RdId,
  val unknownBytes: ByteArray
) : ConfigurableInfoBase(
), IUnknownInstance {
  companion object : IMarshaller<ConfigurableInfoBase_Unknown> {
    override val _type: KClass<ConfigurableInfoBase_Unknown> = ConfigurableInfoBase_Unknown::class
    
    override val id: RdId get() = RdId(1625144074135078806)
    
    /**
     * This always throws NotImplementedError, so callers must never use this marshaller to decode
     * a value.
     */
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConfigurableInfoBase_Unknown { throw NotImplementedError("Unknown instances should not be read via serializer") }
    
    /**
     * Writes unknownBytes back unchanged and adds no fields of its own.
     */
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableInfoBase_Unknown)  { buffer.writeByteArrayRaw(value.unknownBytes)}
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as ConfigurableInfoBase_Unknown
    
    
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    // Prints only the type name with empty parentheses; neither the id nor the bytes appear in the
    // output or in toString.
    printer.println("ConfigurableInfoBase_Unknown (")
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
