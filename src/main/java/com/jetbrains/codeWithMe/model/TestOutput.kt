/*
 * Describes a piece of console text produced during a test run and moves it over the rd protocol.
 * It is tagged with the node fields it inherits: a name, an optional id and an execution id. The
 * marshaller puts the inherited fields first and its own fields after them, while the constructor
 * takes text and stdOut first, so read has to reorder the values when it builds the object. The
 * equals and hashCode members use all five fields, and toString reuses print on a single-line
 * printer.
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

class TestOutput (
    val text: String,
    val stdOut: Boolean,
    name: String,
    id: String?,
    executionId: Long
) : NodeEvent(name, id, executionId) {
    //companion
    
    companion object : IMarshaller<TestOutput> {
        /**
         * Identifier under which the serializer matches values of this type; it differs from the
         * ids of the other models shown here.
         */
        override val id : RdId get() = RdId(17883276983284902)
        
        override val _type: KClass<TestOutput> = TestOutput::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestOutput  {
            // The wire order is name, id, executionId, text, stdOut, mirroring write. Reading in
            // any other order would misread every later field.
            val name = buffer.readString()
            val id = buffer.readNullable{buffer.readString()}
            val executionId = buffer.readLong()
            val text = buffer.readString()
            val stdOut = buffer.readBool()
            // The arguments are reordered here because the constructor lists text and stdOut
            // before the inherited fields.
            return TestOutput(text, stdOut, name, id, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestOutput)  {
            // The inherited fields are written first, so this layout matches the read order above.
            buffer.writeString(value.name)
            buffer.writeNullable(value.id) { buffer.writeString(it) }
            buffer.writeLong(value.executionId)
            buffer.writeString(value.text)
            buffer.writeBool(value.stdOut)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // This returns false for null, since other?.javaClass is then null, and for an object of
        // any other runtime class.
        if (other?.javaClass != javaClass) return false
        
        other as TestOutput
        
        if (text != other.text) return false
        if (stdOut != other.stdOut) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + text.hashCode()
        __r = __r*31 + stdOut.hashCode()
        __r = __r*31 + name.hashCode()
        // A null id adds 0 to the hash through Kotlin's nullable hashCode, so two outputs with
        // null ids and equal other fields still hash alike.
        __r = __r*31 + id.hashCode()
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestOutput (")
        printer.indent {
            print("text = "); text.print(printer); println()
            print("stdOut = "); stdOut.print(printer); println()
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String  {
        // The multi-line layout from print is written into a single-line printer, and the text
        // that printer collects becomes the result.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
