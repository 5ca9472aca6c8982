/*
 * Holds a line number together with a nested range-marker timestamp as one value, and turns it
 * into rd buffer data and back through the companion marshaller. Writing puts the Int first and
 * then hands the nested value to RangeMarkerTimestampModel's marshaller. Reading has to consume
 * the same two fields in the same order. Equality, hashing and printing each cover both fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LogicalLineTimestampModel(
    val lineNumber: Int,
    val rangeMarkerTimestampModel: RangeMarkerTimestampModel
) : UpgradableActionTimestampModel()
{
    //companion
    
    companion object : IMarshaller<LogicalLineTimestampModel> {
        override val _type: KClass<LogicalLineTimestampModel> = LogicalLineTimestampModel::class
        /**
         * The getter builds a fresh RdId from the same fixed constant on every access.
         */
        override val id: RdId get() = RdId(7700797258846041053L)
        
        @Suppress("UNUSED_PARAMETER")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LogicalLineTimestampModel  {
            // Field order mirrors write: the Int comes first, then the nested model is read by its
            // own marshaller with the same context. Swapping the two steps would misread the
            // stream.
            val lineNumber = buffer.readInt()
            val rangeMarkerTimestampModel = RangeMarkerTimestampModel.read(ctx, buffer)
            return LogicalLineTimestampModel(lineNumber, rangeMarkerTimestampModel)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LogicalLineTimestampModel)  {
            buffer.writeInt(value.lineNumber)
            RangeMarkerTimestampModel.write(ctx, buffer, value.rangeMarkerTimestampModel)
        }
        
        
    }
    //methods
    override fun print(printer: PrettyPrinter)  {
        printer.println("LogicalLineTimestampModel (")
        printer.indent {
            print("lineNumber = "); lineNumber.print(printer); println()
            print("rangeMarkerTimestampModel = "); rangeMarkerTimestampModel.print(printer); println()
        }
        printer.print(")")
    }
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Runtime classes are compared instead of using an is-check, so an instance of another
        // UpgradableActionTimestampModel subtype is never equal to this one. This keeps equals
        // symmetric.
        if (other == null || other::class != this::class) return false
        
        other as LogicalLineTimestampModel
        
        if (lineNumber != other.lineNumber) return false
        if (rangeMarkerTimestampModel != other.rangeMarkerTimestampModel) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Each field is folded in with a 31 multiplier. For example, lineNumber 3 with a nested
        // hash of 5 gives (0*31+3)*31+5 = 98.
        __r = __r*31 + lineNumber.hashCode()
        __r = __r*31 + rangeMarkerTimestampModel.hashCode()
        return __r
    }
    //pretty print
    override fun toString(): String  {
        // A single-line printer collapses the indented layout from print onto one line for
        // toString.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
