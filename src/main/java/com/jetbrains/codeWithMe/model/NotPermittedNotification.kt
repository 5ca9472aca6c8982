/*
 * Carries a notice that an action in a project was refused at a given permission level, together
 * with a marshaller that turns it into bytes and back. read and the private write must handle the
 * fields in the same order: the project id through RdProjectId's own marshaller, the action text
 * as a nullable string, then the level as an enum. The class replaces the data-class equals and
 * hashCode with field-by-field versions over the same three values. print renders an indented
 * multi-line form.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class NotPermittedNotification (
    val projectId: RdProjectId,
    val actionText: String?,
    val accessLevel: PermissionsLevelModel
) : IPrintable {
    
    companion object : IMarshaller<NotPermittedNotification> {
        override val _type: KClass<NotPermittedNotification> = NotPermittedNotification::class
        
        /**
         * Type identifier for this marshaller; a new RdId is built on every access.
         */
        override val id: RdId get() = RdId(6653467926222474563)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): NotPermittedNotification  {
            val projectId = RdProjectId.read(ctx, buffer)
            // actionText may be absent, so readNullable first consumes the null marker that
            // writeNullable put in front of the string.
            val actionText = buffer.readNullable { buffer.readString() }
            val accessLevel = buffer.readEnum<PermissionsLevelModel>()
            return NotPermittedNotification(projectId, actionText, accessLevel)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: NotPermittedNotification)  {
            value.write(ctx, buffer)
        }
        
        
    }

    /**
     * Any change to this order has to be matched in read, or every later field would be decoded
     * from the wrong bytes.
     */
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer) {
        RdProjectId.write(ctx, buffer, projectId)
        buffer.writeNullable(actionText) { buffer.writeString(it) }
        buffer.writeEnum(accessLevel)
    }

    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        
        other as NotPermittedNotification
        
        if (projectId != other.projectId) return false
        if (actionText != other.actionText) return false
        if (accessLevel != other.accessLevel) return false
        
        return true
    }

    /**
     * Folds the fields with a multiplier of 31, and a null actionText adds 0. With project hash p
     * and level hash a, the result is (p*31)*31 + a.
     */
    override fun hashCode(): Int  {
        var __r = 0
        __r = __r*31 + projectId.hashCode()
        __r = __r*31 + if (actionText != null) actionText.hashCode() else 0
        __r = __r*31 + accessLevel.hashCode()
        return __r
    }

    override fun print(printer: PrettyPrinter)  {
        printer.println("NotPermittedNotification (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
            print("actionText = "); actionText.print(printer); println()
            print("accessLevel = "); accessLevel.print(printer); println()
        }
        printer.print(")")
    }
}
