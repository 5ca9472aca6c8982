/*
 * Carries a tab's optional project scope, fixed at construction, together with a reactive,
 * nullable foreground color, and serializes both through the rd protocol. The companion's read and
 * write must handle fields in the same order: the entity id, then the scope behind a presence
 * flag, then the color property. Only the color property is registered as a bindable child, so it
 * follows the parent's binding while the scope stays a plain value. The internal constructor
 * starts the color at null, and deepClone shares the scope reference but clones the property.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.ColorKeyModel
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class TabsColorInfo private constructor(
    val scope: RdProjectScope?,
    private val _foregroundColor: RdProperty<ColorKeyModel?>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<TabsColorInfo> {
        override val _type: KClass<TabsColorInfo> = TabsColorInfo::class
        /**
         * Protocol identifier for this type; both peers must use the same value for the marshaller
         * to be matched.
         */
        override val id: RdId get() = RdId(-2310477963523670144)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TabsColorInfo  {
            // The id that write puts first is restored through withId, so the rebuilt instance
            // keeps the sender's identity.
            val _id = RdId.read(buffer)
            // readNullable reads a presence flag first and decodes an RdProjectScope only when one
            // was written, matching writeNullable in write.
            val scope = buffer.readNullable { RdProjectScope.read(ctx, buffer) }
            val _foregroundColor = RdProperty.read(ctx, buffer, __ColorKeyModelNullableSerializer)
            return TabsColorInfo(scope, _foregroundColor).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TabsColorInfo)  {
            value.rdid.write(buffer)
            buffer.writeNullable(value.scope) { RdProjectScope.write(ctx, buffer, it) }
            RdProperty.write(ctx, buffer, value._foregroundColor)
        }
        
        
        /**
         * Accepts null and any ColorKeyModel subtype; read and the internal constructor both use
         * it, so a received property and a locally created one share the same serializer.
         */
        private val __ColorKeyModelNullableSerializer = AbstractPolymorphic(ColorKeyModel).nullable()
    }
    //fields
    val foregroundColor: IProperty<ColorKeyModel?> get() = _foregroundColor
    //initializer
    init {
        // Set in the first init block, which Kotlin runs before the block that registers the
        // property as a child.
        _foregroundColor.optimizeNested = true
    }
    
    init {
        bindableChildren.add("foregroundColor" to _foregroundColor)
    }
    //secondary constructor
    internal constructor(
        scope: RdProjectScope?
    ) : this(
        scope,
        RdProperty<ColorKeyModel?>(null, __ColorKeyModelNullableSerializer)
    )
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TabsColorInfo (")
        printer.indent {
            // The print extension is called on a nullable receiver, so a null scope is printed
            // rather than skipped.
            print("scope = "); scope.print(printer); println()
            print("foregroundColor = "); _foregroundColor.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): TabsColorInfo   {
        return TabsColorInfo(
            scope,
            _foregroundColor.deepClonePolymorphic()
        )
    }
}
