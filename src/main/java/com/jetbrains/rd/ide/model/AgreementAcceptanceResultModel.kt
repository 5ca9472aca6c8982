package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter

abstract class AgreementAcceptanceResultModel : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<AgreementAcceptanceResultModel> {
        // The model has no AgreementAcceptanceResultModel_Unknown: a result of a kind this side does not know
        // is skipped and stands as a bare AgreementAcceptanceResultModel, which matches none of the known results.
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): AgreementAcceptanceResultModel  {
            buffer.readByteArrayRaw(ByteArray(size))
            return object : AgreementAcceptanceResultModel() {
                override fun print(printer: PrettyPrinter) = printer.print("AgreementAcceptanceResultModel ($unknownId)")
                override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
            }
        }
        
        
    }
}
