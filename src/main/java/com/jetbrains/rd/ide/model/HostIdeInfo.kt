/*
 * Carries the host IDE's product code, optional license metadata, OS name and OS version as an
 * immutable data class, so equals and hashCode cover all four fields. The companion marshaller
 * reads and writes the four fields in one fixed order, and licenseMetadata goes through the
 * nullable helpers. If the order changed in only read or only write, every later field would be
 * decoded from the wrong bytes. print lists each field on its own indented line.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * Information about the host IDE installation.
 *
 * Describes the product, the license metadata, and the OS on which the IDE is run.
 */
data class HostIdeInfo (
    val productCode: String,
    val licenseMetadata: String?,
    val osName: String,
    val osVersion: String
) : IPrintable {
    //companion
    
    companion object : IMarshaller<HostIdeInfo> {
        override val _type: KClass<HostIdeInfo> = HostIdeInfo::class
        /**
         * The getter builds a new RdId from the same constant on every access.
         */
        override val id: RdId get() = RdId(544810437432929693)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): HostIdeInfo  {
            val productCode = buffer.readString()
            // readNullable mirrors writeNullable in write and yields null when the writer stored a
            // null licenseMetadata.
            val licenseMetadata = buffer.readNullable { buffer.readString() }
            val osName = buffer.readString()
            val osVersion = buffer.readString()
            // Arguments follow the declared property order, which matches the order the fields
            // were read.
            return HostIdeInfo(productCode, licenseMetadata, osName, osVersion)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: HostIdeInfo)  {
            buffer.writeString(value.productCode)
            // For a null licenseMetadata, writeNullable skips the lambda, so no string is written
            // for it.
            buffer.writeNullable(value.licenseMetadata) { buffer.writeString(it) }
            buffer.writeString(value.osName)
            buffer.writeString(value.osVersion)
        }
        
        
    }
    //methods
    override fun print(printer: PrettyPrinter)  {
        printer.println("HostIdeInfo (")
        printer.indent {
            print("productCode = "); productCode.print(printer); println()
            // licenseMetadata may be null, and the nullable value is passed straight to the print
            // extension.
            print("licenseMetadata = "); licenseMetadata.print(printer); println()
            print("osName = "); osName.print(printer); println()
            print("osVersion = "); osVersion.print(printer); println()
        }
        printer.print(")")
    }
}
