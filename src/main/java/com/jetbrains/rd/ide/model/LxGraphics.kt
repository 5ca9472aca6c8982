/*
 * Wraps a reactive signal that carries whole lists of draw operations and places it in the rd
 * bindable tree, so an LxGraphics has an identity and no value equality. The marshaller writes the
 * object's rdid and then the signal, and read restores them in that order, reattaching the id with
 * withId. Both the read path and the public constructor build the signal with the same
 * LxDrawOperation list serializer.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LxGraphics private constructor(
    private val _drawOperations: RdSignal<List<LxDrawOperation>>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<LxGraphics> {
        override val _type: KClass<LxGraphics> = LxGraphics::class
        override val id: RdId get() = RdId(17686753116025002)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LxGraphics {
            val _id = RdId.read(buffer)
            // The id is read first because write puts the rdid ahead of the signal; swapping
            // either side would misread the buffer.
            val drawOperations = RdSignal.read(ctx, buffer, drawOperationListSerializer)
            return LxGraphics(drawOperations).withId(_id)
            
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LxGraphics) {
            value.rdid.write(buffer)
            RdSignal.write(ctx, buffer, value._drawOperations)
        }
        
        
        private val drawOperationListSerializer = LxDrawOperation.list()
        
    }
    //fields
    val drawOperations: ISignal<List<LxDrawOperation>> get() = _drawOperations
    //initializer
    init {
        // Registering the signal under the name drawOperations makes it bind and unbind together
        // with this object.
        bindableChildren.add("drawOperations" to _drawOperations)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdSignal(drawOperationListSerializer)
    )
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("LxGraphics (")
        printer.indent {
            print("drawOperations = "); _drawOperations.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): LxGraphics   {
        // The clone wraps a polymorphic deep copy of the signal and is not given this instance's
        // rdid.
        return LxGraphics(
            _drawOperations.deepClonePolymorphic()
        )
    }
}
