/*
 * Holds the test execution and optional location currently selected, as a value sent over the rd
 * protocol on top of ActionTimestampModel. The marshaller writes and reads only the two fields
 * declared here, the Long and then the nullable String. Only these two fields take part in equals,
 * hashCode and printing. Nothing inherited from the base class is serialized or compared in this
 * class.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class TestSelectionModel (
    val executionId: Long,
    val selectedLocation: String?
) : ActionTimestampModel() {
    //companion
    
    companion object : IMarshaller<TestSelectionModel> {
        /**
         * Type identifier under which the serializer matches values to this marshaller.
         */
        override val id : RdId get() = RdId(3341039661681170338)
        
        override val _type: KClass<TestSelectionModel> = TestSelectionModel::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestSelectionModel  {
            val executionId = buffer.readLong()
            // The read order matches write below: the Long first, then the nullable location.
            val selectedLocation = buffer.readNullable{buffer.readString()}
            return TestSelectionModel(executionId, selectedLocation)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestSelectionModel)  {
            buffer.writeLong(value.executionId)
            buffer.writeNullable(value.selectedLocation) { buffer.writeString(it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Null and objects of another runtime class both fail here, because their javaClass
        // differs from this one.
        if (other?.javaClass != javaClass) return false
        
        other as TestSelectionModel
        
        if (executionId != other.executionId) return false
        if (selectedLocation != other.selectedLocation) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + executionId.hashCode()
        // A null location contributes 0. For example, executionId 5 with a null location hashes to
        // (0*31+5)*31+0 = 155.
        __r = __r*31 + selectedLocation.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestSelectionModel (")
        printer.indent {
            print("executionId = "); executionId.print(printer); println()
            print("selectedLocation = "); selectedLocation.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String  {
        // The output of print is collected by a single-line printer and returned as the string
        // form.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
