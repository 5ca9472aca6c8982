/*
 * Wraps an RdPortId as an ActionTimestampModel so a port id can be sent over the rd protocol. The
 * companion marshaller writes and reads only portId, handing both steps to the RdPortId
 * marshaller. Equality, hashing and printing likewise use just that field. Because this is not a
 * data class, toString is built by hand from print, using a single-line printer.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class PortIdTimestampModel (
    val portId: RdPortId
) : ActionTimestampModel()
{
    //companion
    
    companion object : IMarshaller<PortIdTimestampModel> {
        override val _type: KClass<PortIdTimestampModel> = PortIdTimestampModel::class
        override val id: RdId get() = RdId(-4843322342671805182)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): PortIdTimestampModel  {
            // Only the bytes that RdPortId.write put down are consumed here and nothing else is
            // read, so write must stay symmetric with this.
            val portId = RdPortId.read(ctx, buffer)
            return PortIdTimestampModel(portId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: PortIdTimestampModel)  {
            RdPortId.write(ctx, buffer, value.portId)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Exact class comparison keeps instances of any other class unequal, even when they hold
        // the same port id.
        if (other == null || other::class != this::class) return false
        
        other as PortIdTimestampModel
        
        if (portId != other.portId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Starting from zero with one field, the result is simply portId.hashCode().
        __r = __r*31 + portId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("PortIdTimestampModel (")
        printer.indent {
            print("portId = "); portId.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString(): String  {
        // A single-line printer lets the indented layout that print produces come out as one
        // string.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
