/*
 * Carries an editor color scheme as an rd protocol value: base scheme name, dark flag, text
 * attribute pairs, color entries, font options and meta properties. The companion marshaller
 * writes these fields in declaration order, and `read` consumes them in that same order, so the
 * two methods must always change together. `print` produces an indented, field-by-field dump
 * through `PrettyPrinter`, handing nested values and lists their own `print` calls.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.highlighterRegistration.ColorsSchemeColorEntry
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteControlEditorColorScheme(
  val baseName: String,
  val isDark: Boolean,
  val textAttributesPairs: List<TextAttributesPair>,
  val colors: List<ColorsSchemeColorEntry>,
  val fontsRelatedOptions: FontsRelatedOptionsModel,
  val metaProperties: List<MetaProperty>
) : IPrintable {
  companion object : IMarshaller<RemoteControlEditorColorScheme> {
    override val _type: KClass<RemoteControlEditorColorScheme> = RemoteControlEditorColorScheme::class
    /**
     * Fixed type identifier for the rd serializer; both sides of the protocol must use the same
     * value, so it must not be edited on one side alone.
     */
    override val id: RdId get() = RdId(-1894157312090472777L)

    @Suppress("UNCHECKED_CAST")
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlEditorColorScheme = RemoteControlEditorColorScheme(
      baseName = buffer.readString(),
      isDark = buffer.readBool(),
      textAttributesPairs = buffer.readList { TextAttributesPair.read(ctx, buffer) },
      colors = buffer.readList { ColorsSchemeColorEntry.read(ctx, buffer) },
      fontsRelatedOptions = FontsRelatedOptionsModel.read(ctx, buffer),
      metaProperties = buffer.readList { MetaProperty.read(ctx, buffer) }
    )

    /**
     * Must mirror `read` exactly: writing a field out of order or skipping one shifts every later
     * field and corrupts the decode on the other side.
     */
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlEditorColorScheme)  {
      buffer.writeString(value.baseName)
      buffer.writeBool(value.isDark)
      buffer.writeList(value.textAttributesPairs) { v -> TextAttributesPair.write(ctx, buffer, v)  }
      buffer.writeList(value.colors) { v -> ColorsSchemeColorEntry.write(ctx, buffer, v)  }
      FontsRelatedOptionsModel.write(ctx, buffer, value.fontsRelatedOptions)
      buffer.writeList(value.metaProperties) { v -> MetaProperty.write(ctx, buffer, v)  }
    }


  }
  /**
   * Output opens with the type name and "(", puts one "name = value" line per field inside the
   * indent, and ends with ")" without a newline, so the caller ends the line.
   */
  override fun print(printer: PrettyPrinter)  {
    printer.println("RemoteControlEditorColorScheme (")
    printer.indent {
      print("baseName = "); baseName.print(printer); println()
      print("isDark = "); isDark.print(printer); println()
      print("textAttributesPairs = "); textAttributesPairs.print(printer); println()
      print("colors = "); colors.print(printer); println()
      print("fontsRelatedOptions = "); fontsRelatedOptions.print(printer); println()
      print("metaProperties = "); metaProperties.print(printer); println()
    }
    printer.print(")")
  }
}
