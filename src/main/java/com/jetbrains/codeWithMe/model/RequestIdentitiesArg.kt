/*
 * Wraps an SshRequesterProcessInfo as the argument of an identities request. It serializes by
 * handing the buffer straight to SshRequesterProcessInfo's own marshaller, with no extra bytes
 * around it.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

data class RequestIdentitiesArg (
    val requesterProcess: SshRequesterProcessInfo
) : IPrintable {
    
    companion object : IMarshaller<RequestIdentitiesArg> {
        override val _type: KClass<RequestIdentitiesArg> = RequestIdentitiesArg::class
        override val id: RdId get() = RdId(4097964292190102846)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RequestIdentitiesArg  {
            // Nothing else is stored, so this type's encoded form is exactly the encoded requester
            // process.
            val requesterProcess = SshRequesterProcessInfo.read(ctx, buffer)
            return RequestIdentitiesArg(requesterProcess)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RequestIdentitiesArg)  {
            SshRequesterProcessInfo.write(ctx, buffer, value.requesterProcess)
        }
        
        
    }
    override fun print(printer: PrettyPrinter) {
        printer.println("RequestIdentitiesArg (")
        printer.indent {
            // The nested value prints itself through the same printer, so its lines are indented
            // under this one.
            print("requesterProcess = "); requesterProcess.print(printer); println()
        }
        printer.print(")")
    }
}
