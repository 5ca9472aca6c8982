/*
 * Holds a user's telephony settings and a connection flag as two reactive properties, registered
 * as child nodes of one bindable object, and turns the whole object into buffer data and back. The
 * companion's read takes the object's id, then the nullable telephony property, then the optional
 * boolean. The private instance write puts them in that same order, so the two must change
 * together. deepClone builds a new object from copies of both properties.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * Private, so property instances are created only by the no-argument constructor, by read and by
 * deepClone.
 */
class RdUserProperties private constructor(
  private val _telephonyProperty: RdProperty<TelephonyProperties?>,
  private val _connected: RdOptionalProperty<Boolean>
) : RdBindableBase() {
  val telephonyProperty: IProperty<TelephonyProperties?> get() = _telephonyProperty
  
  val connected: IOptProperty<Boolean> get() = _connected
  
  constructor() : this(
    RdProperty(null, __TelephonyPropertiesNullableSerializer),
    RdOptionalProperty(FrameworkMarshallers.Bool)
  )
  
  init {
    _connected.optimizeNested = true
  }
  
  init {
    // Children are added in this order: telephony first, then connected, each under the given
    // name.
    bindableChildren.add("telephonyProperty" to _telephonyProperty)
    bindableChildren.add("connected" to _connected)
  }
  
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
    // The id goes first because read takes it first and attaches it to the rebuilt object
    // afterwards.
    rdid.write(buffer)
    RdProperty.write(ctx, buffer, _telephonyProperty)
    RdOptionalProperty.write(ctx, buffer, _connected)
  }
  
  override fun print(printer: PrettyPrinter) {
    printer.println("RdUserProperties (")
    printer.indent {
      print("telephonyProperty = "); _telephonyProperty.print(printer); println()
      print("connected = "); _connected.print(printer); println()
    }
    printer.print(")")
  }
  override fun deepClone(): RdUserProperties   {
    return RdUserProperties(
      _telephonyProperty.deepClonePolymorphic(),
      _connected.deepClonePolymorphic()
    )
  }
  
  companion object : IMarshaller<RdUserProperties> {
    override val _type: KClass<RdUserProperties> = RdUserProperties::class
    /**
     * A new RdId is built from the same constant on every access.
     */
    override val id: RdId get() = RdId(8707252860927552611L)
    
    private val __TelephonyPropertiesNullableSerializer: ISerializer<TelephonyProperties?> = TelephonyProperties.nullable()
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdUserProperties   {
      val _id = RdId.read(buffer)
      val _telephonyProperty = RdProperty.read(ctx, buffer, __TelephonyPropertiesNullableSerializer)
      val _connected = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
      // withId gives the rebuilt object the id read from the buffer.
      return RdUserProperties (_telephonyProperty, _connected).withId(_id)
    }
    
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdUserProperties)  {
      // The companion can call the private instance write, which holds the field order.
      value.write(ctx, buffer)
    }
  }
}
