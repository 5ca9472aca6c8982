/*
 * Holds three strings that record an accepted agreement and sends them over the rd protocol as
 * three consecutive strings. The buffer stores no field names, so the companion's read and write
 * must keep the same order. Pretty printing lists the same three fields.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Parameters to record agreement acceptance.
 */
data class RecordAgreementAcceptanceParams (
    val productCode: String,
    val documentName: String,
    val acceptedVersionString: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RecordAgreementAcceptanceParams> {
        override val _type: KClass<RecordAgreementAcceptanceParams> = RecordAgreementAcceptanceParams::class
        /**
         * Constant type id for this marshaller, rebuilt on each access but always the same value,
         * which both ends must share.
         */
        override val id: RdId get() = RdId(8367745538674717443)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RecordAgreementAcceptanceParams  {
            // The order productCode, documentName, acceptedVersionString mirrors write; since all
            // three are strings, swapping two lines would silently swap values rather than fail.
            val productCode = buffer.readString()
            val documentName = buffer.readString()
            val acceptedVersionString = buffer.readString()
            return RecordAgreementAcceptanceParams(productCode, documentName, acceptedVersionString)
        }
        
        /**
         * The context goes unused because every field is a plain string.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RecordAgreementAcceptanceParams)  {
            buffer.writeString(value.productCode)
            buffer.writeString(value.documentName)
            buffer.writeString(value.acceptedVersionString)
        }
        
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("RecordAgreementAcceptanceParams (")
        printer.indent {
            print("productCode = "); productCode.print(printer); println()
            print("documentName = "); documentName.print(printer); println()
            print("acceptedVersionString = "); acceptedVersionString.print(printer); println()
        }
        printer.print(")")
    }
}
