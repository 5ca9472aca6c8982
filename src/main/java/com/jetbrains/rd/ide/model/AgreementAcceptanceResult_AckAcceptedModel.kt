/*
 * Represents the variant of AgreementAcceptanceResultModel that carries an optional newer
 * AgreementDocumentModel. The companion object is its marshaller: write hands the nullable
 * document to AgreementDocumentModel's own writer, and read rebuilds the instance from the same
 * bytes in the same order. Equality, hashing and printing all depend on newerDocument alone, and
 * toString is built from print.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class AgreementAcceptanceResult_AckAcceptedModel (
    val newerDocument: AgreementDocumentModel?
) : AgreementAcceptanceResultModel()
 {
    

    companion object : IMarshaller<AgreementAcceptanceResult_AckAcceptedModel> {
        override val _type: KClass<AgreementAcceptanceResult_AckAcceptedModel> = AgreementAcceptanceResult_AckAcceptedModel::class
        /**
         * This id differs from the ids declared by the other model marshallers in this package.
         */
        override val id: RdId = RdId(-5634717838509583123L)
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AgreementAcceptanceResult_AckAcceptedModel {
            // Reads exactly what write emits, so the two methods must change together; a null
            // newerDocument comes back as null.
            val newerDocument = buffer.readNullable { AgreementDocumentModel.read(ctx, buffer) }
            return AgreementAcceptanceResult_AckAcceptedModel(newerDocument)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AgreementAcceptanceResult_AckAcceptedModel)  {
            buffer.writeNullable(value.newerDocument) { AgreementDocumentModel.write(ctx, buffer, it) }
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Compares exact runtime classes, so this never equals another
        // AgreementAcceptanceResultModel subclass, even one whose fields match.
        if (other == null || other::class != this::class) return false
        
        other as AgreementAcceptanceResult_AckAcceptedModel
        
        if (newerDocument != other.newerDocument) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // With a null document the hash is 0, the same as
        // AgreementAcceptanceResult_LoginRequiredModel's hashCode; equals still tells the two
        // apart by class.
        __r = __r*31 + if (newerDocument != null) newerDocument.hashCode() else 0
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AgreementAcceptanceResult_AckAcceptedModel (")
        printer.indent {
            // newerDocument is nullable, so this call resolves to the print extension imported
            // from rd.util.string rather than a member, and a null document prints without a check
            // here.
            print("newerDocument = "); newerDocument.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Reuses print with a single-line printer, so toString and print always list the same fields.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
