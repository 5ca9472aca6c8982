/*
 * Declares a remote-model extension over a virtual file system, through which two sides share file
 * properties keyed by RdFileId, push file snapshots, start or stop syncing of files, and ask for a
 * file lookup, a file icon or raw content. Each member is a reactive map, signal or call built
 * with its own serializers. Two init blocks run in declaration order: first they mark every member
 * async, then they register each member by name as a bindable child. The companion's create
 * registers the IdeRoot serializers on the protocol before building a model with fresh members,
 * and deepClone rebuilds the model from clones of the same members.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.IdeRoot
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.ReplaceWith
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * The primary constructor is private and takes ready-built members, so only the no-argument
 * constructor and deepClone can supply them.
 */
class VfsModel private constructor(
    private val _files: RdMap<RdFileId, RdFileProperties>,
    private val _updates: RdSignal<RdFileSnapshot>,
    private val _findFile: RdCall<RdFindFileParams, RdFileSnapshot?>,
    private val _startSyncing: RdSignal<RdFileId>,
    private val _stopSyncing: RdSignal<List<RdFileId>>,
    private val _getFileIcon: RdCall<RdFileIconParams, IconModel?>,
    private val _getContent: RdCall<RdFileId, ByteArray>
) : RdExtBase() {
    companion object : ISerializersOwner {
        
        /**
         * Registers nothing itself, so the serializers for the types used here come from the
         * IdeRoot.register call in create.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
        }
        
        
        /**
         * These composite serializers are built once in the companion and reused by every model
         * the no-argument constructor makes; RdFileId is always wrapped in AbstractPolymorphic, so
         * it is written polymorphically.
         */
        private val __RdFileSnapshotNullableSerializer = RdFileSnapshot.nullable()
        private val __RdFileIdListSerializer = AbstractPolymorphic(RdFileId).list()
        private val __IconModelNullableSerializer = AbstractPolymorphic(IconModel).nullable()
        
        const val serializationHash = 341795746940559737L
        
        @Deprecated("Use create instead", ReplaceWith("create(lifetime, protocol)"))
        @JvmStatic
        @JvmName("internalCreateModel")
        fun internalCreateModel(lifetime: Lifetime, protocol: IProtocol) = create(lifetime, protocol)
        @Deprecated("Use protocol.vfsModel or revise the extension scope instead", ReplaceWith("protocol.vfsModel"))
        @JvmStatic
        fun create(lifetime: Lifetime, protocol: IProtocol) : VfsModel {
            // Registration must come before the model is used, so that the IdeRoot types carried
            // by these members can be serialized.
            IdeRoot.register(protocol.serializers)
            
            return VfsModel()
        }
        
        
    }
    /**
     * Both overrides point to the companion, so every instance reports the same owner and the same
     * constant hash.
     */
    override val serializersOwner: ISerializersOwner get() = VfsModel
    override val serializationHash: Long get() = VfsModel.serializationHash
    
    //fields
    val files: IMutableViewableMap<RdFileId, RdFileProperties> get() = _files
    val updates: IAsyncSignal<RdFileSnapshot> get() = _updates
    val findFile: RdCall<RdFindFileParams, RdFileSnapshot?> get() = _findFile
    val startSyncing: IAsyncSignal<RdFileId> get() = _startSyncing
    val stopSyncing: IAsyncSignal<List<RdFileId>> get() = _stopSyncing
    val getFileIcon: RdCall<RdFileIconParams, IconModel?> get() = _getFileIcon
    val getContent: RdCall<RdFileId, ByteArray> get() = _getContent
    //initializer
    init {
        // This block runs before the one that registers the children, so all the flags are already
        // set when a member is added.
        _files.optimizeNested = true
        // Every member is set async, which matches the IAsyncSignal types exposed for the signals
        // above.
        _files.async = true
        _updates.async = true
        _findFile.async = true
        _startSyncing.async = true
        _stopSyncing.async = true
        _getFileIcon.async = true
        _getContent.async = true
    }
    
    init {
        // Each string is the key the member is bound under; renaming one changes how that member
        // is addressed.
        bindableChildren.add("files" to _files)
        bindableChildren.add("updates" to _updates)
        bindableChildren.add("findFile" to _findFile)
        bindableChildren.add("startSyncing" to _startSyncing)
        bindableChildren.add("stopSyncing" to _stopSyncing)
        bindableChildren.add("getFileIcon" to _getFileIcon)
        bindableChildren.add("getContent" to _getContent)
    }
    
    override val extThreading: ExtThreadingKind
        get() = ExtThreadingKind.Default
    
    
    /**
     * Builds fresh members: for example, findFile takes RdFindFileParams and answers with a
     * nullable RdFileSnapshot, and getContent answers with a ByteArray.
     */
    private constructor(
    ) : this(
        RdMap(AbstractPolymorphic(RdFileId), RdFileProperties),
        RdSignal(RdFileSnapshot),
        RdCall(RdFindFileParams, VfsModel.__RdFileSnapshotNullableSerializer),
        RdSignal(AbstractPolymorphic(RdFileId)),
        RdSignal(VfsModel.__RdFileIdListSerializer),
        RdCall(RdFileIconParams, VfsModel.__IconModelNullableSerializer),
        RdCall(AbstractPolymorphic(RdFileId), FrameworkMarshallers.ByteArray)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        // Prints each member on its own indented line between the opening and closing parentheses.
        printer.println("VfsModel (")
        printer.indent {
            print("files = "); _files.print(printer); println()
            print("updates = "); _updates.print(printer); println()
            print("findFile = "); _findFile.print(printer); println()
            print("startSyncing = "); _startSyncing.print(printer); println()
            print("stopSyncing = "); _stopSyncing.print(printer); println()
            print("getFileIcon = "); _getFileIcon.print(printer); println()
            print("getContent = "); _getContent.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): VfsModel   {
        // Passes the members in the primary constructor's order; swapping two members of the same
        // type, such as the two calls that return nullable values, would still compile.
        return VfsModel(
            _files.deepClonePolymorphic(),
            _updates.deepClonePolymorphic(),
            _findFile.deepClonePolymorphic(),
            _startSyncing.deepClonePolymorphic(),
            _stopSyncing.deepClonePolymorphic(),
            _getFileIcon.deepClonePolymorphic(),
            _getContent.deepClonePolymorphic()
        )
    }
}
