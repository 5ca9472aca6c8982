/*
 * Describes a test-start event that adds an optional location URL and parent id to the name, id
 * and execution id held by NodeEvent, and moves it through an rd protocol buffer. The companion
 * marshaller reads the fields in the exact order that the private write emits them, so the two
 * methods must change together. Equality, hashing and pretty printing all cover the same five
 * fields.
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

class TestStarted (
  val locationUrl: String?,
  val parentId: String?,
  name: String,
  id: String?,
  executionId: Long
) : NodeEvent (
  name,
  id,
  executionId
) {
    @Suppress("UNCHECKED_CAST")
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
      buffer.writeString(name)
      // Nullable strings go through writeNullable, so the matching readNullable on the reading
      // side can tell an absent value from a present one.
      buffer.writeNullable(id) { buffer.writeString(it) }
      buffer.writeLong(executionId)
      buffer.writeNullable(locationUrl) { buffer.writeString(it) }
      buffer.writeNullable(parentId) { buffer.writeString(it) }
    }
    
    
    companion object : IMarshaller<TestStarted> {
        override val _type: KClass<TestStarted> = TestStarted::class
        /**
         * This fixed identifier selects this marshaller during serialization, and both ends of the
         * connection must agree on it.
         */
        override val id: RdId get() = RdId(554381589985728892)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestStarted  {
            val name = buffer.readString()
            val id = buffer.readNullable { buffer.readString() }
            val executionId = buffer.readLong()
            val locationUrl = buffer.readNullable { buffer.readString() }
            val parentId = buffer.readNullable { buffer.readString() }
            // Values are read in wire order and then passed in constructor order, which puts
            // locationUrl and parentId first.
            return TestStarted(locationUrl, parentId, name, id, executionId)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestStarted)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means that an instance of a subclass
        // never equals a plain TestStarted.
        if (other?.javaClass != javaClass) return false
        
        other as TestStarted
        
        if (locationUrl != other.locationUrl) return false
        if (parentId != other.parentId) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (executionId != other.executionId) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + if (locationUrl != null) locationUrl.hashCode() else 0
        __r = __r*31 + if (parentId != null) parentId.hashCode() else 0
        // Example with locationUrl, parentId and id null, name "a" and executionId 0: the running
        // value goes 0, 0, 97, 3007, then 3007*31 + 0 = 93217.
        __r = __r*31 + name.hashCode()
        __r = __r*31 + if (id != null) id.hashCode() else 0
        __r = __r*31 + executionId.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestStarted (")
        printer.indent { 
            print("locationUrl = "); locationUrl.print(printer); println()
            print("parentId = "); parentId.print(printer); println()
            print("name = "); name.print(printer); println()
            print("id = "); id.print(printer); println()
            print("executionId = "); executionId.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
