/*
 * Pairs a signed-in user with an optional ID token, and lets the rd protocol serialize and print
 * that pair. The companion object is the pair's marshaller. write emits the user through
 * JbaUserModel's marshaller and then the nullable token, and read consumes them in that same
 * order. The two methods must change together, or a peer will misread the buffer.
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

data class JbaAuthDataModel (
    val jbaUser: JbaUserModel,
    val idToken: String?
) : IPrintable {
    //companion
    
    companion object : IMarshaller<JbaAuthDataModel> {
        override val _type: KClass<JbaAuthDataModel> = JbaAuthDataModel::class
        
        override val id get() = RdId(-4794075054507601055L)
        
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): JbaAuthDataModel  {
            val jbaUser = JbaUserModel.read(ctx, buffer)
            // The token is read with readNullable, which matches the writeNullable call in write,
            // so a null token comes back as null after a round trip.
            val idToken = buffer.readNullable { buffer.readString() }
            return JbaAuthDataModel(jbaUser, idToken)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: JbaAuthDataModel)  {
            JbaUserModel.write(ctx, buffer, value.jbaUser)
            buffer.writeNullable(value.idToken) { buffer.writeString(it) }
        }
        
        
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("JbaAuthDataModel (")
        printer.indent {
            print("jbaUser = "); jbaUser.print(printer); println()
            print("idToken = "); idToken.print(printer); println()
        }
        printer.print(")")
    }
}
