/*
 * Carries the description of one settings entry as an immutable value and converts it to and from
 * the rd wire format. The companion marshaller writes the nine fields in constructor order, and
 * read takes them back in that same order, so the two methods must change together. Each nullable
 * field is preceded by a boolean presence flag. equals and hashCode cover every field, and
 * toString renders the same field list through the pretty printer.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER", "CanBePrimaryConstructorProperty", "RemoveRedundantQualifierName", "unused", "ConvertToStringTemplate", "ConvertSecondaryConstructorToPrimary", "KDocUnresolvedReference", "SpellCheckingInspection", "PropertyName", "JoinDeclarationAndAssignment", "ObjectLiteralToLambda")
class ConfigurableInfo (
  val id: String,
  val parentId: String?,
  val displayName: String,
  val description: String?,
  val children: List<ConfigurableChild>? = null,
  val weight: Int,
  val isTopComponentProvider: Boolean,
  val projectId: RdProjectId?,
  val className: String
) : ConfigurableInfoBase(
) {
  /**
   * The serializer for this class, found through the type id below; read and write mirror each
   * other, and any change in field order shifts every field after it.
   */
  companion object : IMarshaller<ConfigurableInfo> {
    override val _type: KClass<ConfigurableInfo> = ConfigurableInfo::class
    
    /**
     * A fixed identifier that the rd serializers use to pick this marshaller; both ends of the
     * connection must agree on it.
     */
    override val id: RdId get() = RdId(-7893905565870855750)
    
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): ConfigurableInfo {
      val id = buffer.readString()
      // A nullable string: a true flag means a string follows, and a false flag yields null with
      // nothing more consumed.
      val parentId = if (buffer.readBoolean()) buffer.readString() else null
      val displayName = buffer.readString()
      val description = if (buffer.readBoolean()) buffer.readString() else null
      // Children are read as a list of ConfigurableChild values, or null when the flag is false,
      // so an empty list stays distinct from null.
      val children = if (buffer.readBoolean()) {buffer.readList { ConfigurableChild.read(ctx, buffer) }} else null
      val weight = buffer.readInt()
      val isTopComponentProvider = buffer.readBool()
      // projectId is decoded by RdProjectId's own marshaller, but only after its presence flag.
      val projectId = if (buffer.readBoolean()) RdProjectId.read(ctx, buffer) else null
      val className = buffer.readString()
      return ConfigurableInfo(id, parentId, displayName, description, children, weight, isTopComponentProvider, projectId, className)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: ConfigurableInfo)  {
      buffer.writeString(value.id)
      // writeNullable emits the flag that read tests with readBoolean, so null and non-null values
      // take different byte layouts.
      buffer.writeNullable(value.parentId) { buffer.writeString(it) }
      buffer.writeString(value.displayName)
      buffer.writeNullable(value.description) { buffer.writeString(it) }
      buffer.writeNullable(value.children) { buffer.writeList(it) { v -> ConfigurableChild.write(ctx, buffer, v) }}
      buffer.writeInt(value.weight)
      buffer.writeBool(value.isTopComponentProvider)
      buffer.writeNullable(value.projectId) { RdProjectId.write(ctx, buffer, it) }
      buffer.writeString(value.className)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    // This compares classes exactly rather than using an is-check, so an instance of any subclass
    // is never equal to a plain ConfigurableInfo.
    if (other == null || other::class != this::class) return false
    
    other as ConfigurableInfo
    
    if (id != other.id) return false
    if (parentId != other.parentId) return false
    if (displayName != other.displayName) return false
    if (description != other.description) return false
    // List equality compares children element by element in order, so the same entries in another
    // order are unequal.
    if (children != other.children) return false
    if (weight != other.weight) return false
    if (isTopComponentProvider != other.isTopComponentProvider) return false
    if (projectId != other.projectId) return false
    if (className != other.className) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    // Fields are folded in declaration order with multiplier 31, and a null field adds 0. For
    // example, a null parentId turns the running value r into r*31.
    var __r = 0
    __r = __r*31 + id.hashCode()
    __r = __r*31 + if (parentId != null) parentId.hashCode() else 0
    __r = __r*31 + displayName.hashCode()
    __r = __r*31 + if (description != null) description.hashCode() else 0
    __r = __r*31 + if (children != null) children.hashCode() else 0
    __r = __r*31 + weight.hashCode()
    __r = __r*31 + isTopComponentProvider.hashCode()
    __r = __r*31 + if (projectId != null) projectId.hashCode() else 0
    __r = __r*31 + className.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("ConfigurableInfo (")
    // Each field goes on its own indented line as "name = value". toString reuses this layout with
    // a single-line printer.
    printer.indent {
      print("id = "); id.print(printer); println()
      print("parentId = "); parentId.print(printer); println()
      print("displayName = "); displayName.print(printer); println()
      print("description = "); description.print(printer); println()
      print("children = "); children.print(printer); println()
      print("weight = "); weight.print(printer); println()
      print("isTopComponentProvider = "); isTopComponentProvider.print(printer); println()
      print("projectId = "); projectId.print(printer); println()
      print("className = "); className.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
