/*
 * Describes a skipped test, with an optional comment and an optional stack trace added to
 * NodeEvent's name, optional id and execution id. Its companion marshaller serializes the base
 * fields and then comment and stacktrace, and read() mirrors that sequence exactly. Equals,
 * hashCode and print all use the same five fields, so a decoded copy compares equal to the object
 * that was written.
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
class TestIgnore (
    val comment: String?,
    val stacktrace: String?,
    name: String,
    id: String?,
    executionId: Long
) : NodeEvent (name, id, executionId) {
    // base fields first, then own fields, in the order read() expects
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeString(name)
        buffer.writeNullable(id) { buffer.writeString(it) }
        buffer.writeLong(executionId)
        // Both own fields are nullable, and each is wrapped separately by writeNullable, so read()
        // restores a null comment or stack trace independently of the other.
        buffer.writeNullable(comment) { buffer.writeString(it) }
        buffer.writeNullable(stacktrace) { buffer.writeString(it) }
    }
    //companion
    
    companion object : IMarshaller<TestIgnore> {
        override val _type: KClass<TestIgnore> = TestIgnore::class
        /**
         * A fixed id distinguishing this marshaller from the other event types; the sending and
         * receiving ends must match.
         */
        override val id: RdId get() = RdId(17883276798400887)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestIgnore  {
            val name = buffer.readString()
            val id = buffer.readNullable { buffer.readString() }
            val executionId = buffer.readLong()
            // comment and stacktrace are both String?, so reading them in swapped order would run
            // without error but exchange the two texts.
            val comment = buffer.readNullable { buffer.readString() }
            val stacktrace = buffer.readNullable { buffer.readString() }
            // Own fields come first in the constructor, unlike the wire order, so these arguments
            // are passed out of read sequence.
            return TestIgnore(comment, stacktrace, name, id, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestIgnore)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Matching on the exact class keeps, for example, a TestFinished with identical base
        // fields from ever comparing equal.
        if (other == null || other::class != this::class) return false
        
        other as TestIgnore
        
        if (comment != other.comment) return false
        if (stacktrace != other.stacktrace) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // A null comment or stacktrace contributes 0 to the fold, so nulls hash consistently with
        // equals(), which treats two nulls as equal.
        __r = __r*31 + if (comment != null) comment.hashCode() else 0
        __r = __r*31 + if (stacktrace != null) stacktrace.hashCode() else 0
        __r = __r*31 + name.hashCode()
        __r = __r*31 + if (id != null) id.hashCode() else 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestIgnore (")
        printer.indent {
            print("comment = "); comment.print(printer); println()
            print("stacktrace = "); stacktrace.print(printer); println()
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        // The closing parenthesis goes outside the indent block, so it aligns with the header
        // line.
        printer.print(")")
    }
    
    /**
     * Each call builds its own single-line printer, so toString() shares no printer state between
     * calls.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
