/*
 * Reports that a test ended after a given duration, along with the name, optional id and execution
 * id passed to NodeEvent. The companion marshaller writes name, id and executionId followed by
 * duration, and read() consumes them in that order before rebuilding the object. Equals, hashCode
 * and print all cover those same four fields.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
class TestFinished (
    val duration: Long,
    name: String,
    id: String?,
    executionId: Long
) : NodeEvent (name, id, executionId) {
    // base fields first, then own fields, in the order read() expects
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeString(name)
        buffer.writeNullable(id) { buffer.writeString(it) }
        buffer.writeLong(executionId)
        // executionId and duration are both longs, so swapping their order here or in read() would
        // raise no error but would silently exchange the two values.
        buffer.writeLong(duration)
    }
    //companion
    
    companion object : IMarshaller<TestFinished> {
        override val _type: KClass<TestFinished> = TestFinished::class
        /**
         * A fixed id for this type, different from the ones used by the sibling event marshallers;
         * both ends must agree on it.
         */
        override val id: RdId get() = RdId(-1260915151214639401)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestFinished  {
            val name = buffer.readString()
            val id = buffer.readNullable { buffer.readString() }
            val executionId = buffer.readLong()
            val duration = buffer.readLong()
            // The constructor takes duration first, even though it is read last.
            return TestFinished(duration, name, id, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestFinished)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // An exact class check, so a different event type with matching base fields is not equal.
        if (other == null || other::class != this::class) return false
        
        other as TestFinished
        
        if (duration != other.duration) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Example: duration 5, whose Long hash is 5, and a name hash n give 5*31 + n after two
        // steps; a null id then multiplies by 31 and adds 0.
        __r = __r*31 + duration.hashCode()
        __r = __r*31 + name.hashCode()
        __r = __r*31 + if (id != null) id.hashCode() else 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestFinished (")
        printer.indent {
            print("duration = "); duration.print(printer); println()
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        // The closing parenthesis is printed outside the indent, level with the header.
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
