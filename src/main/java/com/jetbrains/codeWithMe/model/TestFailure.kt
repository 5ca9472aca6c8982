/*
 * Carries one test-failure event: a required message, an optional stack trace, an error flag and
 * optional expected and actual texts, on top of the name, optional id and execution id handed to
 * NodeEvent. The companion marshaller writes the three base fields and then the five own fields,
 * and read() consumes them in that same sequence before building the object. Equality, hashing and
 * pretty printing cover the same eight fields, so two decoded copies of one event compare equal.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

@Suppress("EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
class TestFailure (
    val message: String,
    val stacktrace: String?,
    val error: Boolean,
    val expected: String?,
    val actual: String?,
    name: String,
    id: String?,
    executionId: Long
) : NodeEvent (name, id, executionId) {
    // base fields first, then own fields, in the order read() expects
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeString(name)
        // writeNullable marks whether id is present ahead of the string, which lets read() get
        // null back through readNullable; message below is non-null and is written without that
        // wrapper.
        buffer.writeNullable(id) { buffer.writeString(it) }
        buffer.writeLong(executionId)
        buffer.writeString(message)
        buffer.writeNullable(stacktrace) { buffer.writeString(it) }
        // error sits between the nullable groups, so moving it here without changing read() shifts
        // every later field.
        buffer.writeBool(error)
        buffer.writeNullable(expected) { buffer.writeString(it) }
        buffer.writeNullable(actual) { buffer.writeString(it) }
    }
    //companion
    
    companion object : IMarshaller<TestFailure> {
        override val _type: KClass<TestFailure> = TestFailure::class
        /**
         * A fixed id, rebuilt on each access, tags this type for the marshaller; both ends must
         * use the same value.
         */
        override val id: RdId get() = RdId(554381577911437957)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestFailure  {
            val name = buffer.readString()
            val id = buffer.readNullable { buffer.readString() }
            val executionId = buffer.readLong()
            val message = buffer.readString()
            val stacktrace = buffer.readNullable { buffer.readString() }
            val error = buffer.readBool()
            val expected = buffer.readNullable { buffer.readString() }
            val actual = buffer.readNullable { buffer.readString() }
            // The wire carries base fields first, but the constructor takes own fields first, so
            // arguments are rearranged here by position; swapping two String? arguments would
            // still compile.
            return TestFailure(message, stacktrace, error, expected, actual, name, id, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestFailure)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Requires an exact runtime class match, so another NodeEvent type with the same name, id
        // and executionId never equals this one.
        if (other == null || other::class != this::class) return false
        
        other as TestFailure
        
        if (message != other.message) return false
        if (stacktrace != other.stacktrace) return false
        if (error != other.error) return false
        if (expected != other.expected) return false
        if (actual != other.actual) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Folds fields as r*31 + hash in the same order as equals(), with null adding 0; for
        // example, message hash m followed by a null stacktrace leaves __r at 31*m before error is
        // added.
        var __r = 0
        __r = __r*31 + message.hashCode()
        __r = __r*31 + if (stacktrace != null) stacktrace.hashCode() else 0
        __r = __r*31 + error.hashCode()
        __r = __r*31 + if (expected != null) expected.hashCode() else 0
        __r = __r*31 + if (actual != null) actual.hashCode() else 0
        __r = __r*31 + name.hashCode()
        __r = __r*31 + if (id != null) id.hashCode() else 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestFailure (")
        // Inside the indent block, print and println act on printer, so each field line is
        // indented under the header, and the closing parenthesis comes after the block.
        printer.indent {
            print("message = "); message.print(printer); println()
            print("stacktrace = "); stacktrace.print(printer); println()
            print("error = "); error.print(printer); println()
            print("expected = "); expected.print(printer); println()
            print("actual = "); actual.print(printer); println()
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * A fresh single-line printer per call gives the same fields as print() on one line.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
