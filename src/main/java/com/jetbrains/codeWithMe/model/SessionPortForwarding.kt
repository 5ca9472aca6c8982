/*
 * Bindable model holding two synchronized lists, forwarded ports and exposed ports. The companion
 * writes the rdid, then the forwarded list, then the exposed list; read takes them in that same
 * order and reapplies the id with withId. Both lists are registered as named children in init and
 * handed out as mutable viewable lists; the no-argument constructor creates both empty.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class SessionPortForwarding private constructor (
    private val _forwardedPorts: RdList<RdForwardedPort>,
    private val _exposedPorts: RdList<RdExposedPort>
) : RdBindableBase() {
    //companion

    companion object : IMarshaller<SessionPortForwarding> {
        override val _type: KClass<SessionPortForwarding> = SessionPortForwarding::class

        /**
         * A new RdId with the same fixed value is built on each access.
         */
        override val id: RdId get() = RdId(-3779394438996487103)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): SessionPortForwarding  {
            // Order mirrors write, id then forwardedPorts then exposedPorts; swapping two lines
            // would read one list's bytes with the other list's marshaller.
            val _id = RdId.read(buffer)
            val _forwardedPorts = RdList.read(ctx, buffer, RdForwardedPort)
            val _exposedPorts = RdList.read(ctx, buffer, RdExposedPort)
            return SessionPortForwarding(_forwardedPorts, _exposedPorts).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: SessionPortForwarding)  {
            value.rdid.write(buffer)
            RdList.write(ctx, buffer, value._forwardedPorts)
            RdList.write(ctx, buffer, value._exposedPorts)
        }


    }
    //fields
    val forwardedPorts : IMutableViewableList<RdForwardedPort>
        get() = _forwardedPorts
    val exposedPorts : IMutableViewableList<RdExposedPort>
        get() = _exposedPorts
    //initializer
    init {
        bindableChildren.add("forwardedPorts" to _forwardedPorts)
        bindableChildren.add("exposedPorts" to _exposedPorts)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdList<RdForwardedPort>(RdForwardedPort),
        RdList<RdExposedPort>(RdExposedPort)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("SessionPortForwarding (")
        printer.indent {
            // Prints forwardedPorts before exposedPorts, the same order they have on the wire.
            print("forwardedPorts = "); _forwardedPorts.print(printer); println()
            print("exposedPorts = "); _exposedPorts.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): SessionPortForwarding   {
        // Each list is deep-cloned polymorphically; withId is not applied, so the copy does not
        // take this object's rdid.
        return SessionPortForwarding(
            _forwardedPorts.deepClonePolymorphic(),
            _exposedPorts.deepClonePolymorphic()
        )
    }
}
