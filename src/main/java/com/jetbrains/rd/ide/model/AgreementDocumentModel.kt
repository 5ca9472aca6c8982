/*
 * Holds an agreement document as a name string and a text string, and is the payload that
 * AgreementAcceptanceResult_AckAcceptedModel nests inside its own encoding. The companion
 * marshaller writes name and then text, and reads them back in that order; swapping one side only
 * would silently exchange the two fields. As a data class it still gets copy and componentN, while
 * equals and hashCode are written out by hand over the same two fields.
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

data class AgreementDocumentModel (
    val name: String,
    val text: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<AgreementDocumentModel> {
        override val _type: KClass<AgreementDocumentModel> = AgreementDocumentModel::class
        override val id: RdId = RdId(-4044380420898439977L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): AgreementDocumentModel {
            // name is read first because write emits it first; both fields are non-null strings.
            val name = buffer.readString()
            val text = buffer.readString()
            return AgreementDocumentModel(name, text)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: AgreementDocumentModel)  {
            buffer.writeString(value.name)
            buffer.writeString(value.text)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        // Exact class comparison, so null and objects of any other type are unequal.
        if (other == null || other::class != this::class) return false
        
        other as AgreementDocumentModel
        
        if (name != other.name) return false
        if (text != other.text) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + name.hashCode()
        // Combines as 31*name.hashCode()+text.hashCode(); for name "a" and text "b" that is
        // 31*97+98 = 3105.
        __r = __r*31 + text.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("AgreementDocumentModel (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("text = "); text.print(printer); println()
        }
        printer.print(")")
    }
}
