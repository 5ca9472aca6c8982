/*
 * Describes one project that can be shared over an rd protocol. It holds a fixed id, name and
 * path, an optional Boolean property for whether guests are allowed, and an async call that takes
 * a guest join request and answers with a Boolean. The companion marshaller rebuilds an instance
 * from a buffer by reading fields in exactly the order the private write emits them: rdid,
 * projectId, name, path, property, call. The public constructor creates a fresh property and call,
 * while read and deepClone pass in existing ones.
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
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class RemoteControlProjectInfo private constructor(
    val projectId : RdProjectId,
    val projectName : String,
    val projectPath : String,
    private val _allowGuests: RdOptionalProperty<Boolean>,
    val acceptGuest: RdCall<RemoteControlGuestJoinRequest, Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RemoteControlProjectInfo> {
        override val _type: KClass<RemoteControlProjectInfo> = RemoteControlProjectInfo::class
        override val id: RdId get() = RdId(7547613615374430179)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlProjectInfo  {
            // The id is read first and reapplied through withId at the end, so the rebuilt object
            // carries the sender's identity.
            val _id = RdId.read(buffer)
            val projectId = RdProjectId.read(ctx, buffer)
            val projectName = buffer.readString()
            val projectPath = buffer.readString()
            // The Bool marshallers here and in the secondary constructor must agree, or values are
            // decoded with the wrong type.
            val _allowGuests = RdOptionalProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _acceptGuest = RdCall.read(ctx, buffer, RemoteControlGuestJoinRequest, FrameworkMarshallers.Bool)
            return RemoteControlProjectInfo(projectId, projectName, projectPath, _allowGuests, _acceptGuest).withId(_id)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlProjectInfo)  {
            // This delegates to the instance method because only it can reach the private
            // _allowGuests.
            value.write(ctx, buffer)
        }
        
        
    }
    //fields
    val allowGuests: IOptProperty<Boolean>
        get() = _allowGuests
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        // This order must mirror read exactly. Reordering, adding or dropping a field on one side
        // only makes every later read misinterpret the buffer.
        rdid.write(buffer)
        RdProjectId.write(ctx, buffer, projectId)
        buffer.writeString(projectName)
        buffer.writeString(projectPath)
        RdOptionalProperty.write(ctx, buffer, _allowGuests)
        RdCall.write(ctx, buffer, acceptGuest)
    }
    //initializer
    init {
        // These flags are set in init, so they are already in place before the children are
        // registered or bound.
        _allowGuests.optimizeNested = true
        acceptGuest.async = true
        // Registering both members as bindable children makes binding this object bind them too,
        // under these names.
        bindableChildren.add("allowGuests" to _allowGuests)
        bindableChildren.add("acceptGuest" to acceptGuest)
    }
    
    //secondary constructor
    constructor(
        projectId: RdProjectId,
        projectName: String,
        projectPath: String
    ) : this(
        projectId,
        projectName,
        projectPath,
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdCall<RemoteControlGuestJoinRequest, Boolean>(RemoteControlGuestJoinRequest, FrameworkMarshallers.Bool)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RemoteControlProjectInfo (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
            print("projectName = "); projectName.print(printer); println()
            print("projectPath = "); projectPath.print(printer); println()
            // This prints the private backing field, which is the same object the public
            // allowGuests getter returns.
            print("allowGuests = "); _allowGuests.print(printer); println()
            print("acceptGuest = "); acceptGuest.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RemoteControlProjectInfo   {
        // The reactive members are deep-cloned, while projectId and the strings are shared. No
        // withId is applied, so the clone does not copy this object's rdid.
        return RemoteControlProjectInfo(
            projectId,
            projectName,
            projectPath,
            _allowGuests.deepClonePolymorphic(),
            acceptGuest.deepClonePolymorphic()
        )
    }
}
