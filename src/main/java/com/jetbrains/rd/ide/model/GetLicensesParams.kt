/*
 * Carries a product code over an rd protocol; the open class's companion is both its marshaller
 * and its abstract declaration. read and write move only productCode, and readUnknownInstance
 * handles an object tagged with a subtype id this side lacks by reading productCode and returning
 * a plain GetLicensesParams. equals demands the exact same class, so a subclass instance never
 * equals a base one with the same code.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

open class GetLicensesParams (
    val productCode: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<GetLicensesParams>, IAbstractDeclaration<GetLicensesParams> {
        override val _type: KClass<GetLicensesParams> = GetLicensesParams::class
        override val id: RdId get() = RdId(-5198608520168359525)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): GetLicensesParams  {
            val productCode = buffer.readString()
            return GetLicensesParams(productCode)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: GetLicensesParams)  {
            buffer.writeString(value.productCode)
        }
        
        /**
         * size counts the object's bytes from the position at entry: with size 20 at position 100
         * and productCode ending at 112, 8 bytes are skipped and the buffer stops at 120, where
         * the next value starts. A size smaller than what productCode took makes the length
         * negative, and ByteArray throws NegativeArraySizeException.
         */
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): GetLicensesParams  {
            val objectStartPosition = buffer.position
            val productCode = buffer.readString()
            // a subtype this side does not know: its own fields are skipped, the GetLicensesParams fields kept
            buffer.readByteArrayRaw(ByteArray(objectStartPosition + size - buffer.position))
            return GetLicensesParams(productCode)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as GetLicensesParams
        
        if (productCode != other.productCode) return false
        
        return true
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + productCode.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("GetLicensesParams (")
        printer.indent {
            print("productCode = "); productCode.print(printer); println()
        }
        printer.print(")")
    }
    
    override fun toString() = PrettyPrinter().singleLine().also { print(it) }.toString()
}
