/*
 * Represents the AgreementAcceptanceResultModel variant that holds one non-null errorMessage
 * string. Its marshaller writes that single string and reads it back from the same position.
 * equals, hashCode and print all depend on errorMessage alone, and toString is built from print.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class AgreementAcceptanceResult_RequestFailedModel (
    val errorMessage: String
) : AgreementAcceptanceResultModel()
 {
    

    companion object : IMarshaller<AgreementAcceptanceResult_RequestFailedModel> {
        override val _type: KClass<AgreementAcceptanceResult_RequestFailedModel> = AgreementAcceptanceResult_RequestFailedModel::class
        override val id: RdId = RdId(523967270655559953L)
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AgreementAcceptanceResult_RequestFailedModel {
            // errorMessage is the only field in the encoding, so this readString must stay paired
            // with the writeString in write.
            val errorMessage = buffer.readString()
            return AgreementAcceptanceResult_RequestFailedModel(errorMessage)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AgreementAcceptanceResult_RequestFailedModel)  {
            buffer.writeString(value.errorMessage)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Exact class comparison, so null, other result subclasses and unrelated types are all
        // unequal.
        if (other == null || other::class != this::class) return false
        
        other as AgreementAcceptanceResult_RequestFailedModel
        
        if (errorMessage != other.errorMessage) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Equals errorMessage.hashCode(), because 0*31 adds nothing; for errorMessage "a" the
        // result is 97.
        __r = __r*31 + errorMessage.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AgreementAcceptanceResult_RequestFailedModel (")
        printer.indent {
            // The String print extension from rd.util.string renders the message inside the
            // indented block.
            print("errorMessage = "); errorMessage.print(printer); println()
        }
        printer.print(")")
    }
    
    /**
     * Single-line rendering through print, so the message appears exactly as print shows it.
     */
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
