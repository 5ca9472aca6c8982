/*
 * Carries a request to go to a location within a test execution, plus a flag for requesting focus,
 * as a value that travels over the rd protocol. The companion marshaller writes and reads the
 * three fields in declaration order: the Long, then the nullable String, then the Boolean. Both
 * sides must keep that order for a message to decode. The equals, hashCode and print members cover
 * the same three fields.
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
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class TestNavigation (
    val executionId: Long,
    val selectedLocation: String?,
    val requestFocus: Boolean
) : IPrintable {
    //companion
    
    companion object : IMarshaller<TestNavigation> {
        /**
         * Identifies this type to the serializer, so it must be the same on both ends for values
         * to be matched to this marshaller.
         */
        override val id : RdId get() = RdId(5745853461162281785)
        
        override val _type: KClass<TestNavigation> = TestNavigation::class
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): TestNavigation  {
            val executionId = buffer.readLong()
            // This read pairs with writeNullable in write, so a null location comes back as null
            // rather than as an empty string.
            val selectedLocation = buffer.readNullable{buffer.readString()}
            val requestFocus = buffer.readBool()
            return TestNavigation(executionId, selectedLocation, requestFocus)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: TestNavigation)  {
            buffer.writeLong(value.executionId)
            buffer.writeNullable(value.selectedLocation) { buffer.writeString(it) }
            buffer.writeBool(value.requestFocus)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // This check also returns false when other is null, because other?.javaClass is then null.
        if (other?.javaClass != javaClass) return false
        
        other as TestNavigation
        
        if (executionId != other.executionId) return false
        if (selectedLocation != other.selectedLocation) return false
        if (requestFocus != other.requestFocus) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + executionId.hashCode()
        // A null selectedLocation adds 0 through Kotlin's nullable hashCode. For example,
        // executionId 1 with a null location and requestFocus false gives ((0*31+1)*31+0)*31+1237
        // = 2198.
        __r = __r*31 + selectedLocation.hashCode()
        __r = __r*31 + requestFocus.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("TestNavigation (")
        // Each field is printed on its own indented line between the opening and closing
        // parentheses.
        printer.indent {
            print("executionId = "); executionId.print(printer); println()
            print("selectedLocation = "); selectedLocation.print(printer); println()
            print("requestFocus = "); requestFocus.print(printer); println()
        }
        printer.print(")")
    }
}
