/*
 * Defines a reactive model node that holds two optional child properties, a header control and a
 * tabbed control, together with its marshaller. The companion reads and writes the node id, then
 * header, then tabs, so read and write must keep that same order. The init block registers both
 * properties as bindable children. print and deepClone walk the same two properties.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeTabbedControl
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class BackendControlCenterPanel private constructor(
    private val _header: RdOptionalProperty<BeControl>,
    private val _tabs: RdOptionalProperty<BeTabbedControl>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<BackendControlCenterPanel> {
        override val _type: KClass<BackendControlCenterPanel> = BackendControlCenterPanel::class
        
        override val id: RdId get() = RdId(6835600853753938419)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): BackendControlCenterPanel  {
            val _id = RdId.read(buffer)
            // The header is read through an AbstractPolymorphic wrapper so that any BeControl
            // subtype can arrive here, while tabs uses the BeTabbedControl marshaller directly.
            val _header = RdOptionalProperty.read(ctx, buffer, AbstractPolymorphic(BeControl))
            val _tabs = RdOptionalProperty.read(ctx, buffer, BeTabbedControl)
            // withId attaches the id read first to the new instance. The private constructor is
            // reached only from read, the public no-argument constructor and deepClone.
            return BackendControlCenterPanel(_header, _tabs).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: BackendControlCenterPanel)  {
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._header)
            RdOptionalProperty.write(ctx, buffer, value._tabs)
        }
        
        
    }
    //fields
    val header: IOptProperty<BeControl> get() = _header
    val tabs: IOptProperty<BeTabbedControl> get() = _tabs
    //initializer
    init {
        // Registering the properties under these names is what lets the base class bind each one
        // along with this node, so a new property must be added here as well.
        bindableChildren.add("header" to _header)
        bindableChildren.add("tabs" to _tabs)
    }
    
    //secondary constructor
    constructor() : this(
        RdOptionalProperty(AbstractPolymorphic(BeControl)),
        RdOptionalProperty(BeTabbedControl)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("BackendControlCenterPanel (")
        printer.indent {
            print("header = "); _header.print(printer); println()
            print("tabs = "); _tabs.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): BackendControlCenterPanel   {
        // The copy takes deep clones of both properties but gets no id from withId, so it starts
        // as a fresh, unbound node.
        return BackendControlCenterPanel(
            _header.deepClonePolymorphic(),
            _tabs.deepClonePolymorphic()
        )
    }
}
