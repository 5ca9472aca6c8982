/*
 * Defines a bindable remote-control session model whose state is seventeen reactive members: one
 * list, eleven signals and five optional properties. The companion marshaller reads and writes the
 * session as its id followed by each member in one fixed order. The init blocks register every
 * member as a named bindable child, so binding the session reaches every member. The public
 * properties expose the private members through read/write interfaces, and print and deepClone
 * walk the members in the same order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RemoteControlSession private constructor(
    private val _openProjects: RdList<RemoteControlProjectInfo>,
    private val _mousePressedOnNonProjectedUi: RdSignal<Unit>,
    private val _closeAllPopups: RdSignal<Unit>,
    private val _subscribeOnWindowDeactivation: RdSignal<Int>,
    private val _windowDeactivated: RdSignal<Int>,
    private val _graphicsDevices: RdOptionalProperty<List<RemoteGraphicsDeviceModel>>,
    private val _textRenderingProperties: RdOptionalProperty<RemoteTextRenderingProperties>,
    private val _additionalFontMetrics: RdSignal<List<FontMetrics>>,
    private val _clientOsInfo: RdOptionalProperty<ClientOSInfo>,
    private val _setHostTheme: RdSignal<RemoteControlThemeInfo>,
    private val _setHostEditorColorScheme: RdSignal<RemoteControlEditorColorScheme>,
    private val _setHostKeymap: RdSignal<RemoteControlKeymap>,
    private val _setCompactMode: RdSignal<Boolean>,
    private val _kickUser: RdSignal<RdUserModel>,
    private val _openUrl: RdSignal<OpenUrlParameters>,
    private val _hostBuiltInServer: RdOptionalProperty<HostBuiltInServer>,
    private val _register: RdSignal<RemoteRegisterData>
) : RdBindableBase() {
    //companion
    
    companion object : IMarshaller<RemoteControlSession> {
        /**
         * Runtime class reported by this marshaller for the values it reads and writes.
         */
        override val _type: KClass<RemoteControlSession> = RemoteControlSession::class
        /**
         * Fixed id returned on every access; both ends of a connection must agree on it for this
         * type.
         */
        override val id: RdId get() = RdId(1860400408884781330)
        
        /**
         * Reads the session id first, then one member per marshaller in the exact order write
         * emits them; any reordering on one side only would make each later member decode with the
         * wrong marshaller.
         */
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteControlSession {
            // The id comes first in the buffer and is attached to the new instance by withId at
            // the end.
            val _id = RdId.read(buffer)
            // Each member is deserialized with the same element marshaller the secondary
            // constructor gives it, so read-back members match locally created ones.
            val _openProjects = RdList.read(ctx, buffer, RemoteControlProjectInfo)
            // Unit-valued signals use FrameworkMarshallers.Void.
            val _mousePressedOnNonProjectedUi = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _closeAllPopups = RdSignal.read(ctx, buffer, FrameworkMarshallers.Void)
            val _subscribeOnWindowDeactivation = RdSignal.read(ctx, buffer, FrameworkMarshallers.Int)
            val _windowDeactivated = RdSignal.read(ctx, buffer, FrameworkMarshallers.Int)
            // The list-valued property uses the shared list serializer built once in this
            // companion.
            val _graphicsDevices = RdOptionalProperty.read(ctx, buffer, 
                __RemoteGraphicsDeviceModelListSerializer)
            val _textRenderingProperties = RdOptionalProperty.read(ctx, buffer, RemoteTextRenderingProperties)
            val _additionalFontMetrics = RdSignal.read(ctx, buffer, __FontMetricsListSerializer)
            val _clientOsInfo = RdOptionalProperty.read(ctx, buffer, ClientOSInfo)
            // The theme signal wraps its marshaller in AbstractPolymorphic, as the secondary
            // constructor does, so both construction paths agree on how a theme value is encoded.
            val _setHostTheme = RdSignal.read(ctx, buffer, AbstractPolymorphic(RemoteControlThemeInfo))
            val _setHostEditorColorScheme = RdSignal.read(ctx, buffer, RemoteControlEditorColorScheme)
            val _setHostKeymap = RdSignal.read(ctx, buffer, RemoteControlKeymap)
            val _setCompactMode = RdSignal.read(ctx, buffer, FrameworkMarshallers.Bool)
            val _kickUser = RdSignal.read(ctx, buffer, RdUserModel)
            val _openUrl = RdSignal.read(ctx, buffer, OpenUrlParameters)
            val _hostBuiltInServer = RdOptionalProperty.read(ctx, buffer, HostBuiltInServer)
            val _register = RdSignal.read(ctx, buffer, RemoteRegisterData)
            // Built through the private primary constructor so the init blocks run and register
            // children before the id is set.
            return RemoteControlSession(_openProjects, _mousePressedOnNonProjectedUi, _closeAllPopups, _subscribeOnWindowDeactivation,
                _windowDeactivated, _graphicsDevices, _textRenderingProperties, _additionalFontMetrics, _clientOsInfo,
                _setHostTheme, _setHostEditorColorScheme, _setHostKeymap, _setCompactMode, _kickUser, _openUrl,
                _hostBuiltInServer, _register).withId(_id)
        }
        
        /**
         * Mirror of read: the id, then the seventeen members in the same order. A member added
         * here must be added to read, the constructors, the init blocks, print and deepClone at
         * the same position.
         */
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteControlSession)  {
            // Writes the id of the value being serialized, which read later restores with withId.
            value.rdid.write(buffer)
            RdList.write(ctx, buffer, value._openProjects)
            RdSignal.write(ctx, buffer, value._mousePressedOnNonProjectedUi)
            RdSignal.write(ctx, buffer, value._closeAllPopups)
            RdSignal.write(ctx, buffer, value._subscribeOnWindowDeactivation)
            RdSignal.write(ctx, buffer, value._windowDeactivated)
            // Optional properties are written as whole members, whether or not a value is
            // currently set.
            RdOptionalProperty.write(ctx, buffer, value._graphicsDevices)
            RdOptionalProperty.write(ctx, buffer, value._textRenderingProperties)
            RdSignal.write(ctx, buffer, value._additionalFontMetrics)
            RdOptionalProperty.write(ctx, buffer, value._clientOsInfo)
            RdSignal.write(ctx, buffer, value._setHostTheme)
            RdSignal.write(ctx, buffer, value._setHostEditorColorScheme)
            RdSignal.write(ctx, buffer, value._setHostKeymap)
            RdSignal.write(ctx, buffer, value._setCompactMode)
            RdSignal.write(ctx, buffer, value._kickUser)
            RdSignal.write(ctx, buffer, value._openUrl)
            RdOptionalProperty.write(ctx, buffer, value._hostBuiltInServer)
            // Last member; read stops after reading this one, so nothing may follow it without a
            // matching read.
            RdSignal.write(ctx, buffer, value._register)
        }
        
        
        
        /**
         * Created once and shared by read and the secondary constructor for the graphics device
         * list.
         */
        private val __RemoteGraphicsDeviceModelListSerializer = RemoteGraphicsDeviceModel.list()
        /**
         * Same sharing for the font metrics list carried by the additionalFontMetrics signal.
         */
        private val __FontMetricsListSerializer = FontMetrics.list()
    }
    //fields
    val openProjects: IMutableViewableList<RemoteControlProjectInfo> get() = _openProjects
    /**
     * Each public accessor returns the private member typed as a reactive interface, so callers
     * can fire signals, edit the list or set properties but cannot replace the member.
     */
    val mousePressedOnNonProjectedUi: ISignal<Unit> get() = _mousePressedOnNonProjectedUi
    val closeAllPopups: ISignal<Unit> get() = _closeAllPopups
    /**
     * Both window deactivation signals carry an Int.
     */
    val subscribeOnWindowDeactivation: ISignal<Int> get() = _subscribeOnWindowDeactivation
    val windowDeactivated: ISignal<Int> get() = _windowDeactivated
    /**
     * The optional property holding the graphics device list; it may have no value.
     */
    val graphicsDevices: IOptProperty<List<RemoteGraphicsDeviceModel>> get() = _graphicsDevices
    val textRenderingProperties: IOptProperty<RemoteTextRenderingProperties> get() = _textRenderingProperties
    /**
     * A signal rather than a property, so a fired list is not kept as current state by this model.
     */
    val additionalFontMetrics: ISignal<List<FontMetrics>> get() = _additionalFontMetrics
    val clientOsInfo: IOptProperty<ClientOSInfo> get() = _clientOsInfo
    val setHostTheme: ISignal<RemoteControlThemeInfo> get() = _setHostTheme
    val setHostEditorColorScheme: ISignal<RemoteControlEditorColorScheme> get() = _setHostEditorColorScheme
    val setHostKeymap: ISignal<RemoteControlKeymap> get() = _setHostKeymap
    /**
     * Boolean payload sent through FrameworkMarshallers.Bool.
     */
    val setCompactMode: ISignal<Boolean> get() = _setCompactMode
    val kickUser: ISignal<RdUserModel> get() = _kickUser
    val openUrl: ISignal<OpenUrlParameters> get() = _openUrl
    /**
     * The only optional property whose optimizeNested flag the initializer leaves unchanged.
     */
    val hostBuiltInServer: IOptProperty<HostBuiltInServer> get() = _hostBuiltInServer
    /**
     * Signal carrying registration data.
     */
    val register: ISignal<RemoteRegisterData> get() = _register
    //initializer
    init {
        // Sets optimizeNested on three of the four optional properties; hostBuiltInServer is not
        // included.
        _graphicsDevices.optimizeNested = true
        _textRenderingProperties.optimizeNested = true
        _clientOsInfo.optimizeNested = true
    }
    
    /**
     * Runs after the block above, since Kotlin executes init blocks in declaration order.
     */
    init {
        // Each pair names a child and adds it to bindableChildren. This block lists all seventeen
        // members in the same order as read and write.
        bindableChildren.add("openProjects" to _openProjects)
        bindableChildren.add("mousePressedOnNonProjectedUi" to _mousePressedOnNonProjectedUi)
        bindableChildren.add("closeAllPopups" to _closeAllPopups)
        bindableChildren.add("subscribeOnWindowDeactivation" to _subscribeOnWindowDeactivation)
        bindableChildren.add("windowDeactivated" to _windowDeactivated)
        // The name string matches the public property name for each child.
        bindableChildren.add("graphicsDevices" to _graphicsDevices)
        bindableChildren.add("textRenderingProperties" to _textRenderingProperties)
        bindableChildren.add("additionalFontMetrics" to _additionalFontMetrics)
        bindableChildren.add("clientOsInfo" to _clientOsInfo)
        bindableChildren.add("setHostTheme" to _setHostTheme)
        bindableChildren.add("setHostEditorColorScheme" to _setHostEditorColorScheme)
        bindableChildren.add("setHostKeymap" to _setHostKeymap)
        bindableChildren.add("setCompactMode" to _setCompactMode)
        bindableChildren.add("kickUser" to _kickUser)
        bindableChildren.add("openUrl" to _openUrl)
        bindableChildren.add("hostBuiltInServer" to _hostBuiltInServer)
        // Last registration; a new member needs its own entry here or it is left out of binding.
        bindableChildren.add("register" to _register)
    }
    
    //secondary constructor
    constructor() : this(
        RdList(RemoteControlProjectInfo),
        RdSignal(FrameworkMarshallers.Void),
        RdSignal(FrameworkMarshallers.Void),
        RdSignal(FrameworkMarshallers.Int),
        RdSignal(FrameworkMarshallers.Int),
        RdOptionalProperty(__RemoteGraphicsDeviceModelListSerializer),
        RdOptionalProperty(RemoteTextRenderingProperties),
        RdSignal(__FontMetricsListSerializer),
        RdOptionalProperty(ClientOSInfo),
        RdSignal(AbstractPolymorphic(RemoteControlThemeInfo)),
        RdSignal(RemoteControlEditorColorScheme),
        RdSignal(RemoteControlKeymap),
        RdSignal(FrameworkMarshallers.Bool),
        RdSignal(RdUserModel),
        RdSignal(OpenUrlParameters),
        RdOptionalProperty(HostBuiltInServer),
        RdSignal(RemoteRegisterData)
        )
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Prints the type name, then one indented line per member in the registration order, then
        // a closing parenthesis.
        printer.println("RemoteControlSession (")
        // Inside the indent lambda, print and println act on the printer, so each member prints
        // itself into the same output.
        printer.indent {
            // Each line is the member name, the member's own printed form, then a newline.
            print("openProjects = "); _openProjects.print(printer); println()
            print("mousePressedOnNonProjectedUi = "); _mousePressedOnNonProjectedUi.print(printer); println()
            print("closeAllPopups = "); _closeAllPopups.print(printer); println()
            print("subscribeOnWindowDeactivation = "); _subscribeOnWindowDeactivation.print(printer); println()
            print("windowDeactivated = "); _windowDeactivated.print(printer); println()
            print("graphicsDevices = "); _graphicsDevices.print(printer); println()
            print("textRenderingProperties = "); _textRenderingProperties.print(printer); println()
            print("additionalFontMetrics = "); _additionalFontMetrics.print(printer); println()
            print("clientOsInfo = "); _clientOsInfo.print(printer); println()
            print("setHostTheme = "); _setHostTheme.print(printer); println()
            print("setHostEditorColorScheme = "); _setHostEditorColorScheme.print(printer); println()
            print("setHostKeymap = "); _setHostKeymap.print(printer); println()
            print("setCompactMode = "); _setCompactMode.print(printer); println()
            print("kickUser = "); _kickUser.print(printer); println()
            print("openUrl = "); _openUrl.print(printer); println()
            print("hostBuiltInServer = "); _hostBuiltInServer.print(printer); println()
            // Last member line, printed before the indent ends.
            print("register = "); _register.print(printer); println()
        }
        // Closes with a parenthesis and no newline, so the caller decides what follows.
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RemoteControlSession   {
        // Deep-clones every member with deepClonePolymorphic and passes the copies to the primary
        // constructor, so the copy registers its own bindable children. withId is not called here,
        // so this method does not give the copy the source's id.
        return RemoteControlSession(
            _openProjects.deepClonePolymorphic(),
            _mousePressedOnNonProjectedUi.deepClonePolymorphic(),
            _closeAllPopups.deepClonePolymorphic(),
            _subscribeOnWindowDeactivation.deepClonePolymorphic(),
            _windowDeactivated.deepClonePolymorphic(),
            _graphicsDevices.deepClonePolymorphic(),
            _textRenderingProperties.deepClonePolymorphic(),
            _additionalFontMetrics.deepClonePolymorphic(),
            _clientOsInfo.deepClonePolymorphic(),
            _setHostTheme.deepClonePolymorphic(),
            _setHostEditorColorScheme.deepClonePolymorphic(),
            _setHostKeymap.deepClonePolymorphic(),
            _setCompactMode.deepClonePolymorphic(),
            _kickUser.deepClonePolymorphic(),
            _openUrl.deepClonePolymorphic(),
            _hostBuiltInServer.deepClonePolymorphic(),
            _register.deepClonePolymorphic()
        )
    }
}
