/*
 * Models the data-free LicenseListResultModel variant: reading takes nothing from the buffer and
 * writing puts nothing into it. On the wire, only the companion's type id marks this case. Any two
 * instances compare equal and share the hash code 0, so callers can test for this result by
 * equality or by type.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class LicenseListResult_LoginRequiredModel () : LicenseListResultModel() {
    //companion
    
    companion object : IMarshaller<LicenseListResult_LoginRequiredModel> {
        override val _type: KClass<LicenseListResult_LoginRequiredModel> = LicenseListResult_LoginRequiredModel::class
        /**
         * The type id is the only thing that tells this variant apart, since its payload is empty.
         */
        override val id: RdId get() = RdId(7160077052885124183)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LicenseListResult_LoginRequiredModel  {
            // No bytes are consumed; a fresh instance is returned, which is fine because equality
            // ignores identity.
            return LicenseListResult_LoginRequiredModel(
            )
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LicenseListResult_LoginRequiredModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    
    // No fields to serialize
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes, rather than using is, stops a subclass or a sibling
        // LicenseListResultModel variant from matching.
        if (other == null || other::class != this::class) return false
        
        other as LicenseListResult_LoginRequiredModel
        
        // With no fields to compare, passing the class check is enough for equality.
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Every instance hashes to 0, which matches every instance being equal.
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints just the type name with empty parentheses, because there are no fields to list.
        printer.println("LicenseListResult_LoginRequiredModel (")
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
