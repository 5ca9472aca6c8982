/*
 * Represents the AgreementAcceptanceResultModel variant that carries no data. Its marshaller
 * writes nothing, and read returns a fresh instance without consuming bytes, so the class itself
 * is the only information it holds; equality depends only on the runtime class.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class AgreementAcceptanceResult_LoginRequiredModel () : AgreementAcceptanceResultModel()
 {
    

    companion object : IMarshaller<AgreementAcceptanceResult_LoginRequiredModel> {
        override val _type: KClass<AgreementAcceptanceResult_LoginRequiredModel> = AgreementAcceptanceResult_LoginRequiredModel::class
        override val id: RdId = RdId(-4665382147639198699L)
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AgreementAcceptanceResult_LoginRequiredModel {
            // Consumes nothing from the buffer, matching the empty write below; each read gives a
            // new instance, but all instances compare equal.
            return AgreementAcceptanceResult_LoginRequiredModel()
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AgreementAcceptanceResult_LoginRequiredModel)  {
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Any two instances are equal because there are no fields, yet the exact-class check keeps
        // other result subclasses unequal.
        if (other == null || other::class != this::class) return false
        
        other as AgreementAcceptanceResult_LoginRequiredModel
        
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Always 0, consistent with every instance being equal to every other.
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AgreementAcceptanceResult_LoginRequiredModel (")
        // With no fields, nothing is printed between the opening and closing parentheses.
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
