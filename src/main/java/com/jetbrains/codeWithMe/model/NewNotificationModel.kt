/*
 * Models a notification that travels over the rd protocol: plain values such as project, title,
 * message, type, flags, icon, actions, tool window and timestamp, plus two reactive members, a
 * signal for hyperlink events and a Boolean expired property. The companion marshaller rebuilds an
 * instance by reading fields in the exact order that the private write method emits them, and then
 * attaches the id that was read. The public secondary constructor creates a fresh signal and a
 * property set to false. The private constructor accepts existing ones and is used by read and
 * deepClone. Both reactive members are registered as bindable children, so they bind together with
 * the model.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.notifications.RdNotificationEntryType
import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeBool
import com.jetbrains.rd.framework.writeEnum
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.print
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

/**
 * The signal and property arrive ready-made, so read can reuse the ones decoded from the buffer
 * and deepClone can pass in cloned copies.
 */
class NewNotificationModel private constructor(
    val projectId: RdProjectId?,
    val title: String,
    val message: String,
    val type: RdNotificationEntryType,
    val notificationGroupId: String,
    val isImportant: Boolean,
    val isSuggestionType: Boolean,
    val isImportantSuggestion: Boolean,
    val suppressShowingPopup: Boolean,
    val icon: IconModel?,
    val actions: List<ActionRegistrationModel>,
    val toolwindowId: String?,
    val timestamp: Long?,
    private val _messageHyperlinkActivated: RdSignal<HyperLinkEvent>,
    private val _isExpired: RdProperty<Boolean>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<NewNotificationModel> {
        override val _type: KClass<NewNotificationModel> = NewNotificationModel::class
        
        /**
         * This constant id identifies the type to the serializers, so it must be the same on both
         * ends of the protocol.
         */
        override val id: RdId
            get() = RdId(-4168720320464366607L)
        
        /**
         * Reads the model's own RdId first, then each field in the order write emits it; any
         * reordering on one side only would shift every later value.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): NewNotificationModel  {
            val _id = RdId.read(buffer)
            
            // Nullable fields are decoded with readNullable, the counterpart of writeNullable on
            // the write side.
            val projectId = buffer.readNullable{ RdProjectId.read(ctx, buffer) }
            val title = buffer.readString()
            val message = buffer.readString()
            val type = buffer.readEnum<RdNotificationEntryType>()
            val notificationGroupId = buffer.readString()
            val isImportant = buffer.readBool()
            val isSuggestionType = buffer.readBool()
            val isImportantSuggestion = buffer.readBool()
            val suppressShowingPopup = buffer.readBool()
            // The icon and each action are read through ctx.serializers so that the concrete
            // subtype written by writePolymorphic is restored, not just the declared base type.
            val icon = buffer.readNullable{ ctx.serializers.readPolymorphic<IconModel>(ctx, buffer, IconModel) }
            val actions = buffer.readList { ctx.serializers.readPolymorphic<ActionRegistrationModel>(ctx, buffer, ActionRegistrationModel) }
            // The tool window id and timestamp are optional, so they use the same nullable framing
            // as projectId, matching the writes in write.
            val toolwindowId = buffer.readNullable{ buffer.readString() }
            val timestamp = buffer.readNullable{ buffer.readLong() }
            // The signal and property are deserialized from the stream rather than created new, so
            // the rebuilt instance keeps the reactive members that were sent.
            val _messageHyperlinkActivated = RdSignal.read(ctx, buffer, HyperLinkEvent)
            // The expired flag's value is decoded with the same Bool marshaller the secondary
            // constructor gives to a new property.
            val _isExpired = RdProperty.read(ctx, buffer, FrameworkMarshallers.Bool)
            // withId assigns the RdId read at the start, so the receiving side addresses this
            // instance by the sender's id.
            return NewNotificationModel(
                projectId,
                title,
                message,
                type,
                notificationGroupId,
                isImportant,
                isSuggestionType,
                isImportantSuggestion,
                suppressShowingPopup,
                icon,
                actions,
                toolwindowId,
                timestamp,
                _messageHyperlinkActivated,
                _isExpired
            ).withId(_id)
        }
        
        /**
         * The companion only delegates, because the field encoding lives in the instance's private
         * write.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: NewNotificationModel)  {
            value.write(ctx, buffer)
        }
        
        
    }
    //fields
    val messageHyperlinkActivated: ISignal<HyperLinkEvent>
        get() = _messageHyperlinkActivated
    /**
     * Read-only views over the private members; outside code gets the interfaces, not the concrete
     * signal and property.
     */
    val isExpired: IProperty<Boolean>
        get() = _isExpired
    //initializer
    init {
        _isExpired.optimizeNested = true
    }
    
    init {
        // Once registered, binding this model also binds each child under the given name.
        bindableChildren.add("messageHyperlinkActivated" to _messageHyperlinkActivated)
        bindableChildren.add("isExpired" to _isExpired)
    }
    
    //secondary constructor
    constructor(
        projectId: RdProjectId?,
        title: String,
        message: String,
        type: RdNotificationEntryType,
        notificationGroupId: String,
        isImportant: Boolean,
        isSuggestionType: Boolean,
        isImportantSuggestion: Boolean,
        suppressShowingPopup: Boolean,
        icon: IconModel?,
        actions: List<ActionRegistrationModel>,
        toolwindowId: String?,
        timestamp: Long?
    ) : this(
        projectId,
        title,
        message,
        type,
        notificationGroupId,
        isImportant,
        isSuggestionType,
        isImportantSuggestion,
        suppressShowingPopup,
        icon,
        actions,
        toolwindowId,
        timestamp,
        RdSignal<HyperLinkEvent>(HyperLinkEvent),
        RdProperty<Boolean>(false, FrameworkMarshallers.Bool)
    )
    
    //methods
    private fun write(ctx: SerializationCtx, buffer: AbstractBuffer)  {
        // The id goes first because read consumes it before any field.
        rdid.write(buffer)
        buffer.writeNullable(projectId) { RdProjectId.write(ctx, buffer, it) }
        buffer.writeString(title)
        buffer.writeString(message)
        buffer.writeEnum(type)
        buffer.writeString(notificationGroupId)
        buffer.writeBool(isImportant)
        buffer.writeBool(isSuggestionType)
        buffer.writeBool(isImportantSuggestion)
        buffer.writeBool(suppressShowingPopup)
        // Polymorphic writes record the runtime type so the reader can pick the matching
        // serializer; a null icon only writes the absent marker.
        buffer.writeNullable(icon) { ctx.serializers.writePolymorphic(ctx, buffer, it) }
        // Each action is written polymorphically inside the list encoding, mirroring the readList
        // call in read.
        buffer.writeList(actions) { v -> ctx.serializers.writePolymorphic(ctx, buffer, v) }
        buffer.writeNullable(toolwindowId) { buffer.writeString(it) }
        buffer.writeNullable(timestamp) { buffer.writeLong(it) }
        // The reactive members are written last, in the same order that read expects them: signal,
        // then property.
        RdSignal.write(ctx, buffer, _messageHyperlinkActivated)
        RdProperty.write(ctx, buffer, _isExpired)
    }
    //pretty trait
    override fun print(printer: PrettyPrinter)  {
        // Prints every constructor value, including the two reactive members, one per indented
        // line, and closes with a bracket.
        printer.println("NewNotificationModel (")
        printer.indent {
            print("projectId = "); projectId.print(printer); println()
            print("title = "); title.print(printer); println()
            print("message = "); message.print(printer); println()
            print("type = "); type.print(printer); println()
            print("notificationGroupId = "); notificationGroupId.print(printer); println()
            print("isImportant = "); isImportant.print(printer); println()
            print("isSuggestionType = "); isSuggestionType.print(printer); println()
            print("isImportantSuggestion = "); isImportantSuggestion.print(printer); println()
            print("suppressShowingPopup = "); suppressShowingPopup.print(printer); println()
            print("icon = "); icon.print(printer); println()
            print("actions = "); actions.print(printer); println()
            print("toolwindowId = "); toolwindowId.print(printer); println()
            print("timestamp = "); timestamp.print(printer); println()
            print("messageHyperlinkActivated = "); _messageHyperlinkActivated.print(printer); println()
            print("isExpired = "); _isExpired.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): NewNotificationModel  {
        // Plain values, the icon and the actions list are passed through as the same references.
        // Only the signal and property are deep-cloned, so the copy gets its own reactive members.
        // No withId is applied here, so the clone does not carry this instance's RdId.
        return NewNotificationModel(
            projectId,
            title,
            message,
            type,
            notificationGroupId,
            isImportant,
            isSuggestionType,
            isImportantSuggestion,
            suppressShowingPopup,
            icon,
            actions,
            toolwindowId,
            timestamp,
            _messageHyperlinkActivated.deepClonePolymorphic(),
            _isExpired.deepClonePolymorphic()
        )
    }
}
