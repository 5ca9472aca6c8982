/*
 * Describes a UI theme sent between peers. It carries the shared theme fields from
 * RemoteControlThemeInfo plus a theme id, the themeJson byte array and an optional editor color
 * scheme. The companion marshaller reads fields in a fixed order and writes by delegating to the
 * private write, which must keep that same order. Equality and hashing treat the byte array by
 * content, so two instances decoded from identical bytes match.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
class RemoteControlUiTheme (
  val themeId: String,
  val themeJson: ByteArray,
  val editorColorScheme: RemoteControlEditorColorScheme?,
  name: String,
  uiFontName: String?,
  uiFontSize: Float?
) : RemoteControlThemeInfo(name, uiFontName, uiFontSize)
{
  //companion
  
  companion object : IMarshaller<RemoteControlUiTheme> {
    override val _type: KClass<RemoteControlUiTheme> = RemoteControlUiTheme::class
    override val id: RdId = RdId(1860400410745344529)
    
    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlUiTheme  {
      val name = buffer.readString()
      val uiFontName = buffer.readNullable { buffer.readString() }
      val uiFontSize = buffer.readNullable { buffer.readFloat() }
      val themeId = buffer.readString()
      val themeJson = buffer.readByteArray()
      // A null scheme is detected by readNullable. Otherwise decoding is handed to
      // RemoteControlEditorColorScheme's own marshaller with the same context.
      val editorColorScheme = buffer.readNullable{ RemoteControlEditorColorScheme.read(ctx, buffer) }
      return RemoteControlUiTheme(themeId, themeJson, editorColorScheme, name, uiFontName, uiFontSize)
    }
    
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlUiTheme)  {
      value.write(ctx, buffer)
    }
    
    
  }
  //equals trait
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    
    other as RemoteControlUiTheme
    if (themeId != other.themeId) return false
    // != on ByteArray compares references, so contentEquals is needed for arrays read from
    // separate buffers to count as equal.
    if (!(themeJson contentEquals other.themeJson)) return false
    if (editorColorScheme != other.editorColorScheme) return false
    if (name != other.name) return false
    if (uiFontName != other.uiFontName) return false
    if (uiFontSize != other.uiFontSize) return false
    
    return true
  }
  //hash code trait
  override fun hashCode(): Int  {
    var __r = 0
    __r = __r*31 + themeId.hashCode()
    // contentHashCode keeps hashCode consistent with the content-based equals above.
    __r = __r*31 + themeJson.contentHashCode()
    __r = __r*31 + if (editorColorScheme != null) editorColorScheme.hashCode() else 0
    __r = __r*31 + name.hashCode()
    __r = __r*31 + uiFontName.hashCode()
    __r = __r*31 + uiFontSize.hashCode()
    return __r
  }
  //pretty print
  override fun print(printer: PrettyPrinter)  {
    printer.println("RemoteControlUiTheme (")
    printer.indent {
      print("themeId = "); themeId.print(printer); println()
      print("themeJson = "); themeJson.print(printer); println()
      print("editorColorScheme = "); editorColorScheme.print(printer); println()
      print("name = "); name.print(printer); println()
      print("uiFontName = "); uiFontName.print(printer); println()
      print("uiFontSize = "); uiFontSize.print(printer); println()
    }
    printer.print(")")
  }
  
  override fun toString() = PrettyPrinter().singleLine().apply { print(this) }.toString()
  
  private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    buffer.writeString(name)
    buffer.writeNullable(uiFontName) { buffer.writeString(it) }
    buffer.writeNullable(uiFontSize) { buffer.writeFloat(it) }
    buffer.writeString(themeId)
    // Unlike the unknown-instance variant, which uses writeByteArrayRaw, themeJson goes out with
    // writeByteArray, which read pairs with readByteArray.
    buffer.writeByteArray(themeJson)
    buffer.writeNullable(editorColorScheme) { RemoteControlEditorColorScheme.write(ctx, buffer, it) }
  }
}
