package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter

abstract class LicenseListResultModel : IPrintable {
    //companion
    
    companion object : IAbstractDeclaration<LicenseListResultModel> {
        // The model has no LicenseListResultModel_Unknown: a result of a kind this side does not know
        // is skipped and stands as a bare LicenseListResultModel, which matches none of the known results.
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LicenseListResultModel  {
            buffer.readByteArrayRaw(ByteArray(size))
            return object : LicenseListResultModel() {
                override fun print(printer: PrettyPrinter) = printer.print("LicenseListResultModel ($unknownId)")
                override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
            }
        }
        
        
    }
}
