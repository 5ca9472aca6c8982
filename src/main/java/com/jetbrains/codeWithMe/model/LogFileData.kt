/*
 * Pairs a log file name with a UUID and moves it over an rd connection. The companion marshaller
 * writes the name string and then the UUID, and read consumes them in that order to rebuild the
 * data class. No instance RdId is written, so values with equal name and uuid are interchangeable.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readGuid
import com.jetbrains.rd.framework.writeGuid
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import java.util.UUID
import kotlin.reflect.KClass

data class LogFileData (
    val name: String, 
    val uuid: UUID
) : IPrintable {
    
    companion object : IMarshaller<LogFileData> {
        override val id: RdId get() = RdId(548077478937144471L)
        
        override val _type: KClass<LogFileData> = LogFileData::class
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): LogFileData  {
            val name = buffer.readString()
            // The GUID must be read after the string to match write; swapping the two calls on
            // only one side desynchronizes the buffer.
            val uuid = buffer.readGuid()
            return LogFileData(name, uuid)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: LogFileData)  {
            buffer.writeString(value.name)
            buffer.writeGuid(value.uuid)
        }
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // print nests name and uuid one per line inside an indented block.
        printer.println("LogFileData (")
        printer.indent      {
            print("name = "); name.print(printer)
            println()
            print("uuid = "); uuid.print(printer)
            println()
        }
        printer.print(")")
    }
}
