/*
 * JbaLicenseModel is an immutable license record with a wire format, structural equality and a
 * readable dump. Its companion marshaller rebuilds a record by reading seven fields in a fixed
 * order: two strings, three enums, a string and a nullable date. Writing goes through the
 * companion's write, which hands off to the private instance write so that both sides use the same
 * order. equals and hashCode are defined over all seven fields. print renders them as an indented
 * block.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readDateTime
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeDateTime
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import java.util.Date
import kotlin.reflect.KClass

data class JbaLicenseModel (
    val licenseId: String,
    val jbaUserId: String,
    val licenseKind: LicenseKindModel,
    val licensePack: LicensePackKindModel,
    val licenseeType: LicenseeTypeModel,
    val licensedTo: String,
    val expiresOn: Date?
) : IPrintable {
    /**
     * Field order here must match read() exactly, since the buffer carries no field names and any
     * reordering on one side misaligns every later value.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
		        buffer.writeString(licenseId)
		        buffer.writeString(jbaUserId)
		        buffer.writeEnum(licenseKind)
		        buffer.writeEnum(licensePack)
		        buffer.writeEnum(licenseeType)
		        buffer.writeString(licensedTo)
		        // writeNullable records whether a value is present, so a null expiresOn is read
		        // back as null rather than as a date.
		        buffer.writeNullable(expiresOn) { buffer.writeDateTime(it) }
    }
    
    
    companion object : IMarshaller<JbaLicenseModel> {
        override val _type: KClass<JbaLicenseModel> = JbaLicenseModel::class
        /**
         * The getter builds a new RdId with the same value on every access; this id is what marks
         * the type for the rd serializers, so changing it breaks compatibility with peers that
         * still use the old one.
         */
        override val id: RdId get() = RdId(-8811284643812331618L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): JbaLicenseModel {
            val licenseId = buffer.readString()
		        val jbaUserId = buffer.readString()
		        val licenseKind = buffer.readEnum<LicenseKindModel>()
		        val licensePack = buffer.readEnum<LicensePackKindModel>()
		        val licenseeType = buffer.readEnum<LicenseeTypeModel>()
		        val licensedTo = buffer.readString()
		        // Read last because it is written last; the presence marker written by
		        // writeNullable decides whether readDateTime runs at all.
		        val expiresOn = buffer.readNullable { buffer.readDateTime() }
		        
		        return JbaLicenseModel(licenseId, jbaUserId, licenseKind, licensePack, licenseeType, licensedTo, expiresOn)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: JbaLicenseModel) {
            value.write(ctx, buffer)
        }
    }
    
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this class check, an object of any other type never compares equal, even if
        // it has the same field values.
        if (javaClass != other?.javaClass) return false
        
        other as JbaLicenseModel
        
        if (licenseId != other.licenseId) return false
		        if (jbaUserId != other.jbaUserId) return false
		        if (licenseKind != other.licenseKind) return false
		        if (licensePack != other.licensePack) return false
		        if (licenseeType != other.licenseeType) return false
		        if (licensedTo != other.licensedTo) return false
		        if (expiresOn != other.expiresOn) return false
		        
		        
        return true
    }
    
    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with Int
        // overflow wrapping silently; if every field hashed to 1, the total after two fields would
        // be 0*31+1=1, then 1*31+1=32.
        var __r = 0
		        __r = __r*31 + licenseId.hashCode()
		        __r = __r*31 + jbaUserId.hashCode()
		        __r = __r*31 + licenseKind.hashCode()
		        __r = __r*31 + licensePack.hashCode()
		        __r = __r*31 + licenseeType.hashCode()
		        __r = __r*31 + licensedTo.hashCode()
		        // A null expiresOn adds 0, so records without an expiry date still hash without
		        // throwing.
		        __r = __r*31 + if (expiresOn != null) expiresOn.hashCode() else 0
		        
		        return __r
    }
    override fun print(printer: PrettyPrinter)  {
        printer.println("JbaLicenseModel (")
        printer.indent {
            print("licenseId = "); licenseId.print(printer); println()
		        print("jbaUserId = "); jbaUserId.print(printer); println()
		        print("licenseKind = "); licenseKind.print(printer); println()
		        print("licensePack = "); licensePack.print(printer); println()
		        print("licenseeType = "); licenseeType.print(printer); println()
		        print("licensedTo = "); licensedTo.print(printer); println()
		        print("expiresOn = "); expiresOn.print(printer); println()
		        
        }
        // The closing parenthesis is printed without a newline, which leaves the end of the line
        // to the caller.
        printer.print(")")
    }
}
