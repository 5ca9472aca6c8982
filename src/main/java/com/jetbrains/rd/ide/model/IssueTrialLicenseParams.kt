/*
 * Defines a GetLicensesParams subtype that adds a list of consent option strings to the inherited
 * product code. Its companion marshaller reads productCode and then the list, and the private
 * write emits them in that same order, so changing either side alone breaks round trips. Equality,
 * hashing and printing cover both fields, and toString renders the pretty-printed form on one
 * line.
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

class IssueTrialLicenseParams (
    val consentOptions: List<String>,
    productCode: String
) : GetLicensesParams(productCode) {
    //companion
    
    companion object : IMarshaller<IssueTrialLicenseParams> {
        override val _type: KClass<IssueTrialLicenseParams> = IssueTrialLicenseParams::class
        override val id: RdId get() = RdId(-6504330492263269161)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): IssueTrialLicenseParams  {
            val productCode = buffer.readString()
            // Each list element is read as a string, matching the writeString that write uses for
            // every element.
            val consentOptions = buffer.readList { buffer.readString() }
            return IssueTrialLicenseParams(consentOptions, productCode)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: IssueTrialLicenseParams)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        buffer.writeString(productCode)
        buffer.writeList(consentOptions) { v -> buffer.writeString(v) }
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Because of this exact-class check, a plain GetLicensesParams with the same productCode
        // never equals an instance of this type.
        if (other == null || other::class != this::class) return false
        
        other as IssueTrialLicenseParams
        
        if (consentOptions != other.consentOptions) return false
        if (productCode != other.productCode) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        // Example: with an empty consentOptions, whose hashCode is 1, the result is 1*31 +
        // productCode.hashCode().
        var __r = 0
        __r = __r*31 + consentOptions.hashCode()
        __r = __r*31 + productCode.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("IssueTrialLicenseParams (")
        printer.indent {
            print("consentOptions = "); consentOptions.print(printer); println()
            print("productCode = "); productCode.print(printer); println()
        }
        printer.print(")")
    }
    override fun toString(): String {
        // singleLine collapses the multi-line print output onto one line for toString.
        val printer = PrettyPrinter().singleLine()
        print(printer)
        return printer.toString()
    }
}
