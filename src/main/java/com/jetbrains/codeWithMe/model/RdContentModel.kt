/*
 * Holds a project name and three string lists (module names, content roots, module roots) as
 * reactive members that can be bound into an rd protocol and sent across it. The companion
 * marshaller writes the entity id and then the four members in a fixed order, and reads them back
 * in that same order. The init block registers every member as a bindable child, so binding the
 * model binds all four. Public accessors expose the members only through reactive interfaces,
 * while printing and deep cloning walk the same four members.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RdContentModel private constructor(
    private val _projectName: RdOptionalProperty<String>,
    private val _moduleNames: RdList<String>,
    private val _contentRoots: RdList<String>,
    private val _moduleRoots: RdList<String>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RdContentModel> {
        override val _type: KClass<RdContentModel> = RdContentModel::class
        /**
         * A fixed type identifier, built from the same constant on every access.
         */
        override val id: RdId get() = RdId(-8206256992644099979)
        
        /**
         * The read order must mirror write exactly: id, projectName, moduleNames, contentRoots,
         * moduleRoots. All three lists use the String marshaller, so swapping two reads would
         * silently exchange their contents rather than fail.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdContentModel {
            val _id = RdId.read(buffer)
            val _projectName = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.String)
            val _moduleNames = RdList.read(ctx, buffer, FrameworkMarshallers.String)
            val _contentRoots = RdList.read(ctx, buffer, FrameworkMarshallers.String)
            val _moduleRoots = RdList.read(ctx, buffer, FrameworkMarshallers.String)
            // withId gives the rebuilt model the id read from the buffer, so it keeps the identity
            // it had when written.
            return RdContentModel(_projectName, _moduleNames, _contentRoots, _moduleRoots).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdContentModel)  {
            // The id goes first because read consumes it before any member.
            value.rdid.write(buffer)
            RdOptionalProperty.write(ctx, buffer, value._projectName)
            RdList.write(ctx, buffer, value._moduleNames)
            RdList.write(ctx, buffer, value._contentRoots)
            RdList.write(ctx, buffer, value._moduleRoots)
        }
        
        
    }
    init {
        _projectName.optimizeNested = true
        _moduleNames.optimizeNested = true
        _contentRoots.optimizeNested = true
        _moduleRoots.optimizeNested = true
        // Each member is registered under its name as a bindable child, so binding this model
        // binds that member as well.
        bindableChildren.add("projectName" to _projectName)
        bindableChildren.add("moduleNames" to _moduleNames)
        bindableChildren.add("contentRoots" to _contentRoots)
        bindableChildren.add("moduleRoots" to _moduleRoots)
    }
    
    //fields
    val projectName: IOptProperty<String> get() = _projectName
    /**
     * Callers can edit and subscribe through the list interface while the concrete RdList stays
     * private.
     */
    val moduleNames: IMutableViewableList<String> get() = _moduleNames
    val contentRoots: IMutableViewableList<String> get() = _contentRoots
    val moduleRoots: IMutableViewableList<String> get() = _moduleRoots
    //secondary constructor
    constructor(
    ) : this(
        RdOptionalProperty<String>(FrameworkMarshallers.String),
        RdList<String>(FrameworkMarshallers.String),
        RdList<String>(FrameworkMarshallers.String),
        RdList<String>(FrameworkMarshallers.String)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // The output has the form RdContentModel ( with one indented name = value line per member,
        // then a closing parenthesis.
        printer.println("RdContentModel (")
        printer.indent {
            print("projectName = "); _projectName.print(printer); println()
            print("moduleNames = "); _moduleNames.print(printer); println()
            print("contentRoots = "); _contentRoots.print(printer); println()
            print("moduleRoots = "); _moduleRoots.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RdContentModel   {
        // The private constructor runs init again, so the cloned members are re-registered as
        // children of the clone. No id is copied, because withId is not called here.
        return RdContentModel(
            _projectName.deepClonePolymorphic(),
            _moduleNames.deepClonePolymorphic(),
            _contentRoots.deepClonePolymorphic(),
            _moduleRoots.deepClonePolymorphic()
        )
    }
}
