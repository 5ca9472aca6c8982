/*
 * Holds a list of JbaLicenseModel values as one LicenseListResultModel variant and moves it
 * through an rd buffer. The companion marshaller rebuilds an instance by decoding each element
 * with JbaLicenseModel.read. Its write hands off to the private instance write, which encodes the
 * same elements with JbaLicenseModel.write, so both sides see one layout. Equality, hashing and
 * printing all depend only on the licenses list.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class LicenseListResult_LicenseListModel (
    val licenses: List<JbaLicenseModel>
) : LicenseListResultModel()
{
    //companion
    
    companion object : IMarshaller<LicenseListResult_LicenseListModel> {
        override val _type: KClass<LicenseListResult_LicenseListModel> = LicenseListResult_LicenseListModel::class
        /**
         * Fixed type id paired with _type; each variant in this package has its own value, and
         * both peers must agree on it.
         */
        override val id: RdId get() = RdId(-6673781848272065056)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LicenseListResult_LicenseListModel  {
            // Mirrors writeList in the private write: every element is decoded by
            // JbaLicenseModel.read with the same context, so an empty list comes back empty.
            val licenses = buffer.readList { JbaLicenseModel.read(ctx, buffer) }
            return LicenseListResult_LicenseListModel(licenses)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LicenseListResult_LicenseListModel)  {
            // The companion may call the private instance write because it is nested inside the
            // class.
            value.write(ctx, buffer)
        }
        
        
    }
    
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        buffer.writeList(licenses) { v -> JbaLicenseModel.write(ctx, buffer, v) }
    }
    //equals trait
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as LicenseListResult_LicenseListModel
        
        // List equality is ordered and element-wise, so the same licenses in a different order
        // make the models unequal.
        if (licenses != other.licenses) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int {
        var __r = 0
        // Starting from 0, the result is 0*31 + licenses.hashCode(), which is just the list's own
        // hash.
        __r = __r*31 + licenses.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("LicenseListResult_LicenseListModel (")
        printer.indent {
            print("licenses = "); licenses.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * singleLine folds the newlines that print emits into a one-line string.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
