/*
 * Collects the marshallers of many model types into one ISerializers in a single call, so that an
 * incoming value tagged with a registered RdId can be matched to its reader and an outgoing value
 * of a registered class to its writer. registerSerializersCore is a flat run of register calls
 * with no branching or state of its own. The arguments come from this package, then from the
 * imported codeWithMe model package, and last from the highlighterRegistration and uiautomation
 * packages, each group in its own block.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndResult
import com.jetbrains.codeWithMe.model.BackendRunProcessModel
import com.jetbrains.codeWithMe.model.BeTerminalColor
import com.jetbrains.codeWithMe.model.BeTerminalEntryStyle
import com.jetbrains.codeWithMe.model.BeTerminalLine
import com.jetbrains.codeWithMe.model.BeTerminalLineEntry
import com.jetbrains.codeWithMe.model.BeTerminalScreenState
import com.jetbrains.codeWithMe.model.BeTerminalWidget
import com.jetbrains.codeWithMe.model.BeTerminalWidgetOutput
import com.jetbrains.codeWithMe.model.BooleanRegistryValueModel
import com.jetbrains.codeWithMe.model.BreakpointModelBase_Unknown
import com.jetbrains.codeWithMe.model.BreakpointTypeModelBase_Unknown
import com.jetbrains.codeWithMe.model.BuildTreeEnded
import com.jetbrains.codeWithMe.model.BuiltInServerPortChange
import com.jetbrains.codeWithMe.model.CanPutAtArgs
import com.jetbrains.codeWithMe.model.CharacterAdvances
import com.jetbrains.codeWithMe.model.ClientOSInfo
import com.jetbrains.codeWithMe.model.ClientTerminatedInfo
import com.jetbrains.codeWithMe.model.CodeWithMeConfigurationFactoryModel
import com.jetbrains.codeWithMe.model.CodeWithMeConfigurationTypeModel
import com.jetbrains.codeWithMe.model.CodeWithMeRunConfigurationModel
import com.jetbrains.codeWithMe.model.ConfigurableChild
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableComponentContent_Unknown
import com.jetbrains.codeWithMe.model.ConfigurableGroupInfo
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.ConfigurableInfoBase_Unknown
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.ConnectionModel
import com.jetbrains.codeWithMe.model.ConsoleInfo
import com.jetbrains.codeWithMe.model.ConsoleViewContentTypeModel
import com.jetbrains.codeWithMe.model.CustomBreakpointTypeModel
import com.jetbrains.codeWithMe.model.CwmRunConfigurationExecuteArgs
import com.jetbrains.codeWithMe.model.DebugTrafficInfo
import com.jetbrains.codeWithMe.model.DndEmptyResult
import com.jetbrains.codeWithMe.model.DndFileFromBackendToClientFs
import com.jetbrains.codeWithMe.model.DndFileFromBackendToClientFsResult
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ExecutionTargetModel
import com.jetbrains.codeWithMe.model.ExposedRdPortInfo
import com.jetbrains.codeWithMe.model.ExternalSystemInfo
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.FilterItemModel
import com.jetbrains.codeWithMe.model.FilterModel
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.Finished
import com.jetbrains.codeWithMe.model.FontFamily2Size
import com.jetbrains.codeWithMe.model.FontMetrics
import com.jetbrains.codeWithMe.model.FontMetricsKey
import com.jetbrains.codeWithMe.model.FontPreferencesModel
import com.jetbrains.codeWithMe.model.FontsRelatedOptionsModel
import com.jetbrains.codeWithMe.model.ForwardedRdPortInfo
import com.jetbrains.codeWithMe.model.HostBuiltInServer
import com.jetbrains.codeWithMe.model.HostInfo
import com.jetbrains.codeWithMe.model.HostTerminatedInfo
import com.jetbrains.codeWithMe.model.HtmlMessage
import com.jetbrains.codeWithMe.model.HyperLinkEvent
import com.jetbrains.codeWithMe.model.LightSuspendContextModel
import com.jetbrains.codeWithMe.model.LineBreakpointModel
import com.jetbrains.codeWithMe.model.LineBreakpointTypeModel
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.codeWithMe.model.MetaProperty
import com.jetbrains.codeWithMe.model.NamedEditor
import com.jetbrains.codeWithMe.model.NavBarElementModel
import com.jetbrains.codeWithMe.model.NavBarNavigateArgs
import com.jetbrains.codeWithMe.model.NewNotificationModel
import com.jetbrains.codeWithMe.model.NodeEvent_Unknown
import com.jetbrains.codeWithMe.model.NotPermittedNotification
import com.jetbrains.codeWithMe.model.OpenUrlParameters
import com.jetbrains.codeWithMe.model.OutputMessage
import com.jetbrains.codeWithMe.model.PortForwardingSuggestion
import com.jetbrains.codeWithMe.model.PortIdTimestampModel
import com.jetbrains.codeWithMe.model.ProjectExtraDataHolder
import com.jetbrains.codeWithMe.model.RdColoredFragment
import com.jetbrains.codeWithMe.model.RdConnection
import com.jetbrains.codeWithMe.model.RdConsoleFocusNode
import com.jetbrains.codeWithMe.model.RdContentModel
import com.jetbrains.codeWithMe.model.RdEditorAreaFocusLocation
import com.jetbrains.codeWithMe.model.RdEditorFocusNode
import com.jetbrains.codeWithMe.model.RdExposedPort
import com.jetbrains.codeWithMe.model.RdFileIconParams
import com.jetbrains.codeWithMe.model.RdFileProperties
import com.jetbrains.codeWithMe.model.RdFileSnapshot
import com.jetbrains.codeWithMe.model.RdFindFileParams
import com.jetbrains.codeWithMe.model.RdForwardedPort
import com.jetbrains.codeWithMe.model.RdNotificationGroupModel
import com.jetbrains.codeWithMe.model.RdPortId
import com.jetbrains.codeWithMe.model.RdPortState
import com.jetbrains.codeWithMe.model.RdProblemsEvent
import com.jetbrains.codeWithMe.model.RdProjectScope
import com.jetbrains.codeWithMe.model.RdProjectViewAsyncPane
import com.jetbrains.codeWithMe.model.RdProjectViewBePane
import com.jetbrains.codeWithMe.model.RdProjectViewItem
import com.jetbrains.codeWithMe.model.RdProjectViewItemDescriptor
import com.jetbrains.codeWithMe.model.RdProjectViewNavigateByPath
import com.jetbrains.codeWithMe.model.RdProjectViewNavigation
import com.jetbrains.codeWithMe.model.RdProjectViewSelectFromFrontend
import com.jetbrains.codeWithMe.model.RdSocketAddress
import com.jetbrains.codeWithMe.model.RdSplitterFocusNode
import com.jetbrains.codeWithMe.model.RdTableFocusNode
import com.jetbrains.codeWithMe.model.RdTabsFocusNode
import com.jetbrains.codeWithMe.model.RdTerminalSession
import com.jetbrains.codeWithMe.model.RdTerminalSize
import com.jetbrains.codeWithMe.model.RdTerminalTitle
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.codeWithMe.model.RemoteCaretData
import com.jetbrains.codeWithMe.model.RemoteControlEditorColorScheme
import com.jetbrains.codeWithMe.model.RemoteControlFsEntry
import com.jetbrains.codeWithMe.model.RemoteControlGuestJoinRequest
import com.jetbrains.codeWithMe.model.RemoteControlKeymap
import com.jetbrains.codeWithMe.model.RemoteControlProjectInfo
import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.codeWithMe.model.RemoteControlThemeInfo_Unknown
import com.jetbrains.codeWithMe.model.RemoteControlUiTheme
import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.codeWithMe.model.RemoteGraphicsDeviceModel
import com.jetbrains.codeWithMe.model.RemoteRegisterData
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.RemoteSettingsSessionKey
import com.jetbrains.codeWithMe.model.RemoteTextRenderingProperties
import com.jetbrains.codeWithMe.model.ReporterAttached
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.RootPresentation
import com.jetbrains.codeWithMe.model.RunnerContentModel
import com.jetbrains.codeWithMe.model.RunnerLayoutUiModel
import com.jetbrains.codeWithMe.model.ScopeChooserModel
import com.jetbrains.codeWithMe.model.ScopeChooserModelBase_Unknown
import com.jetbrains.codeWithMe.model.ScopeDescriptorModel
import com.jetbrains.codeWithMe.model.ScopeDescriptorModelBase
import com.jetbrains.codeWithMe.model.SessionPortForwarding
import com.jetbrains.codeWithMe.model.SettingsEditorGroupModel
import com.jetbrains.codeWithMe.model.SettingsEditorModelBase_Unknown
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult_Unknown
import com.jetbrains.codeWithMe.model.SimpleSettingsEditorModel
import com.jetbrains.codeWithMe.model.SshKeyIdentity
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.codeWithMe.model.StartHistoryStateModel
import com.jetbrains.codeWithMe.model.Started
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.codeWithMe.model.SuggestionTimestampModel
import com.jetbrains.codeWithMe.model.SuiteTreeNodeAdded
import com.jetbrains.codeWithMe.model.SuiteTreeStarted
import com.jetbrains.codeWithMe.model.TabsColorInfo
import com.jetbrains.codeWithMe.model.TelephonyProperties
import com.jetbrains.codeWithMe.model.Terminated
import com.jetbrains.codeWithMe.model.TestFailure
import com.jetbrains.codeWithMe.model.TestFinished
import com.jetbrains.codeWithMe.model.TestIgnore
import com.jetbrains.codeWithMe.model.TestNavigation
import com.jetbrains.codeWithMe.model.TestOutput
import com.jetbrains.codeWithMe.model.TestSelectionModel
import com.jetbrains.codeWithMe.model.TestStarted
import com.jetbrains.codeWithMe.model.TestsModel_Unknown
import com.jetbrains.codeWithMe.model.TextAttributesPair
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.codeWithMe.model.Uncapture
import com.jetbrains.codeWithMe.model.VirtualFileExtraDataHolder
import com.jetbrains.ide.model.highlighterRegistration.ColorsSchemeColorEntry
import com.jetbrains.ide.model.highlighterRegistration.IdeaTextAttributes
import com.jetbrains.ide.model.uiautomation.BeTabbedControl
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner

/**
 * The root of the model's serializers: every ext's `create` registers through it, so that each polymorphic value
 * that crosses a protocol is read back as its own type.
 */
object IdeRoot : ISerializersOwner {
    /**
     * Each argument is a bare type name, which Kotlin resolves to that type's companion object or
     * to the object itself. register takes an IMarshaller, so only types whose companion or object
     * implements IMarshaller can be listed this way. GutterLineStateModel's companion implements
     * only IAbstractDeclaration, and CustomLineNumbers keeps its marshaller in a `marshaller`
     * property, so neither fits this form.
     */
    override fun registerSerializersCore(serializers: ISerializers) {
        // The first block, which ends at TextControlId, names types of this package and needs no
        // imports. Like the other blocks it is ordered by character code, where upper-case letters
        // sort before '_' and '_' sorts before lower-case letters.
        serializers.register(AbstractColor)
        serializers.register(AbstractDocumentVersion)
        serializers.register(AccessTokenResultModel)
        serializers.register(ActionRegistrationModel)
        serializers.register(AgreementAcceptanceResult_AckAcceptedModel)
        serializers.register(AgreementAcceptanceResult_LoginRequiredModel)
        serializers.register(AgreementAcceptanceResult_RequestFailedModel)
        serializers.register(AgreementDocumentModel)
        serializers.register(AuthModelRequest)
        serializers.register(AuthModelResponse)
        serializers.register(BackendControlCenterPanel)
        serializers.register(BeRdCefBrowser)
        serializers.register(ColorKeyModel)
        serializers.register(DoProviderActionData)
        serializers.register(DocumentPositionInfo)
        serializers.register(EditorGutterTextAnnotationsModel)
        // ExternalSystemTaskIdModel's companion is its marshaller, so this call adds a reader for
        // its RdId that takes a string then a Long, and a writer for its class that puts them in
        // the same order.
        serializers.register(ExternalSystemTaskIdModel)
        serializers.register(GatewayClientBranding)
        serializers.register(GatewayExitCustomizationInfo)
        // GetGlobalAccessTokenParams registers a list-of-strings body; its read and write both go
        // through readList and writeList, so the element count travels ahead of the scopes.
        serializers.register(GetGlobalAccessTokenParams)
        // GetLicensesParams' companion is at once its marshaller and its abstract declaration, so
        // the object passed here also supplies readUnknownInstance, through which a value under an
        // unknown subtype id comes back as a plain GetLicensesParams.
        serializers.register(GetLicensesParams)
        // GetOrgAccessTokenParams writes organizationId before its scope list, and its registered
        // reader expects them in that order.
        serializers.register(GetOrgAccessTokenParams)
        // GutterLineStateModel_Unknown is the type that GutterLineStateModel.readUnknownInstance
        // returns, holding the two offsets, the unknown RdId and the leftover bytes. It is
        // registered here, while GutterLineStateModel itself, whose companion is not an
        // IMarshaller, cannot be.
        serializers.register(GutterLineStateModel_Unknown)
        serializers.register(GutterLinesModel_Unknown)
        serializers.register(HostIdeInfo)
        serializers.register(HostModality)
        // IconModel follows the GetLicensesParams shape: one companion serving as marshaller and
        // abstract declaration, with unknown subtypes collapsing to an IconModel that keeps only
        // path.
        serializers.register(IconModel)
        serializers.register(IssueTrialLicenseParams)
        serializers.register(JbaAuthDataModel)
        serializers.register(JbaLicenseModel)
        serializers.register(JbaOAuthProviderModel)
        serializers.register(JbaServiceConfigurationModel)
        serializers.register(JbaUserModel)
        serializers.register(LicenseListResult_LicenseListModel)
        serializers.register(LicenseListResult_LoginRequiredModel)
        serializers.register(LicenseListResult_RequestDeclinedModel)
        serializers.register(LicenseListResult_RequestFailedModel)
        serializers.register(LineAnnotationPersistenceModel)
        serializers.register(LineAnnotationStateModel)
        serializers.register(LineNumbersStateModel)
        serializers.register(LinesAnnotationsModel)
        serializers.register(LinesNumbersModel)
        serializers.register(LocalChangesTimestampModel)
        serializers.register(LocalChangesTreeModel)
        serializers.register(LocalChangesWindowModel)
        serializers.register(LogicalLineTimestampModel)
        serializers.register(LoginParams)
        // LoginResultModel_Unknown sits before LoginResult_FailedModel because 'M' sorts before
        // '_'.
        serializers.register(LoginResultModel_Unknown)
        serializers.register(LoginResult_FailedModel)
        serializers.register(LoginResult_SuccessfulModel)
        serializers.register(LxAbstractComponentInfo_Unknown)
        serializers.register(LxAbstractComponent_Unknown)
        serializers.register(LxAffineTransform)
        serializers.register(LxAliasingStateChange)
        serializers.register(LxAlphaComposite)
        serializers.register(LxArcShape)
        serializers.register(LxBackgroundColorStateChange)
        serializers.register(LxBasicStroke)
        serializers.register(LxCacheableImage)
        serializers.register(LxCachedImage)
        serializers.register(LxClearStateCommand)
        serializers.register(LxClipStateChange)
        serializers.register(LxColorPaint)
        serializers.register(LxCompositeStateChange)
        serializers.register(LxComposite_Unknown)
        serializers.register(LxCopyAreaCommand)
        serializers.register(LxCubicCurveShape)
        serializers.register(LxCursor_Unknown)
        serializers.register(LxCustomCursor)
        serializers.register(LxCustomStroke)
        serializers.register(LxDefaultCursor)
        serializers.register(LxDialog)
        serializers.register(LxDialogInfo)
        serializers.register(LxDiffImage)
        serializers.register(LxDrawCommand_Unknown)
        serializers.register(LxDrawGlyphCommand_Unknown)
        serializers.register(LxDrawGlyphShapeCommand)
        serializers.register(LxDrawGlyphTextCommand)
        serializers.register(LxDrawImageCommand)
        serializers.register(LxDrawOperation)
        serializers.register(LxDrawShapeCommand)
        serializers.register(LxDrawTextCommand)
        serializers.register(LxEllipseShape)
        serializers.register(LxEvent_Unknown)
        serializers.register(LxFillShapeCommand)
        serializers.register(LxFontStateChange)
        serializers.register(LxFont_Unknown)
        serializers.register(LxFrame)
        serializers.register(LxFrameInfo)
        // LxFrameInfo comes before LxFrame_Unknown since 'I' (code 73) is lower than '_' (code
        // 95); LxFrame, a prefix of both, comes first.
        serializers.register(LxFrame_Unknown)
        serializers.register(LxGradientPaint)
        serializers.register(LxGraphics)
        serializers.register(LxIdeFrameRef)
        serializers.register(LxImageContent_Unknown)
        serializers.register(LxImage_Unknown)
        serializers.register(LxKeyEvent)
        serializers.register(LxLineShape)
        serializers.register(LxLinearGradientPaint)
        serializers.register(LxLocalBeControl)
        serializers.register(LxLocalComponentId)
        serializers.register(LxLocalComponent_Unknown)
        serializers.register(LxLuxWindowRef)
        serializers.register(LxMouseEvent)
        serializers.register(LxMouseEventBase_Unknown)
        serializers.register(LxMouseWheelEvent)
        serializers.register(LxMultipleGradientPaint_Unknown)
        serializers.register(LxNonCacheableImage)
        serializers.register(LxNonLuxWindowRef)
        serializers.register(LxPaintStateChange)
        serializers.register(LxPaint_Unknown)
        serializers.register(LxPanel)
        serializers.register(LxPanelInfo)
        serializers.register(LxPanel_Unknown)
        serializers.register(LxPathElement)
        serializers.register(LxPathShape)
        serializers.register(LxPlainFont)
        serializers.register(LxPngImageContent)
        serializers.register(LxPoint)
        serializers.register(LxPolygonShape)
        serializers.register(LxPopupWindowRef)
        serializers.register(LxQuadCurveShape)
        serializers.register(LxRadialGradientPaint)
        serializers.register(LxRect)
        serializers.register(LxRectShape)
        serializers.register(LxRobotEvent)
        // LxRoundRectShape precedes LxRoundedCornerParamColor because upper-case 'R' (82) sorts
        // before lower-case 'e' (101), the reverse of what a case-insensitive sort would give.
        serializers.register(LxRoundRectShape)
        serializers.register(LxRoundedCornerParamColor)
        serializers.register(LxRoundedCornerParam_Unknown)
        serializers.register(LxShape_Unknown)
        serializers.register(LxSize)
        serializers.register(LxStateChange_Unknown)
        serializers.register(LxStrokeStateChange)
        serializers.register(LxStroke_Unknown)
        serializers.register(LxSubFamilyFont)
        serializers.register(LxTexturePaint)
        serializers.register(LxTransformStateChange)
        serializers.register(LxWindow)
        serializers.register(LxWindowEvent)
        serializers.register(LxWindowInfo)
        serializers.register(LxWindowRef_Unknown)
        serializers.register(LxWindow_Unknown)
        serializers.register(LxXorComposite)
        serializers.register(PinToTopInfo)
        serializers.register(RangeMarkerTimestampModel)
        serializers.register(RdCefBrowser)
        serializers.register(RdCefCommand_Unknown)
        serializers.register(RdCefEvent_Unknown)
        serializers.register(RdCefExecuteJavaScriptCommand)
        serializers.register(RdCefFrame)
        serializers.register(RdCefHeader)
        serializers.register(RdCefLoadUrlCommand)
        serializers.register(RdCefMessageRouter)
        serializers.register(RdCefOnBeforeBrowseEvent)
        serializers.register(RdCefOnLoadEndEvent)
        serializers.register(RdCefOnLoadErrorEvent)
        serializers.register(RdCefOnLoadStartEvent)
        serializers.register(RdCefOnLoadingStateChangeEvent)
        serializers.register(RdCefQuery)
        serializers.register(RdCefQueryResponse)
        serializers.register(RdCefRequest)
        serializers.register(RdCefResourceRequest)
        serializers.register(RdCefResponse)
        serializers.register(RdFileId)
        serializers.register(RdFileType)
        serializers.register(RdLightProjectRequest)
        serializers.register(RdLocalChangesItem)
        serializers.register(RdProjectId)
        serializers.register(RdTextChunk)
        serializers.register(RdTextRange)
        serializers.register(RecordAgreementAcceptanceParams)
        serializers.register(RemoteFileAddress)
        serializers.register(TextControlId)
        // From here to VirtualFileExtraDataHolder the names resolve through the
        // com.jetbrains.codeWithMe.model imports above, so an entry added to this block also needs
        // a matching import. The block restarts the character-code order from the beginning rather
        // than merging with the first one.
        serializers.register(AbstractRdProjectViewDndAction)
        serializers.register(AbstractRdProjectViewDndResult)
        serializers.register(BackendRunProcessModel)
        serializers.register(BeTerminalColor)
        serializers.register(BeTerminalEntryStyle)
        serializers.register(BeTerminalLine)
        serializers.register(BeTerminalLineEntry)
        serializers.register(BeTerminalScreenState)
        serializers.register(BeTerminalWidget)
        serializers.register(BeTerminalWidgetOutput)
        serializers.register(BooleanRegistryValueModel)
        // BreakpointModelBase_Unknown and the other imported _Unknown names are registered the
        // same way as GutterLineStateModel_Unknown: each needs a companion or object implementing
        // IMarshaller for the call to compile.
        serializers.register(BreakpointModelBase_Unknown)
        serializers.register(BreakpointTypeModelBase_Unknown)
        serializers.register(BuildTreeEnded)
        serializers.register(BuiltInServerPortChange)
        serializers.register(CanPutAtArgs)
        serializers.register(CharacterAdvances)
        serializers.register(ClientOSInfo)
        serializers.register(ClientTerminatedInfo)
        serializers.register(CodeWithMeConfigurationFactoryModel)
        serializers.register(CodeWithMeConfigurationTypeModel)
        serializers.register(CodeWithMeRunConfigurationModel)
        serializers.register(ConfigurableChild)
        serializers.register(ConfigurableComponent)
        serializers.register(ConfigurableComponentContent_Unknown)
        serializers.register(ConfigurableGroupInfo)
        serializers.register(ConfigurableInfo)
        serializers.register(ConfigurableInfoBase_Unknown)
        serializers.register(ConfigurableModel)
        serializers.register(ConnectionModel)
        serializers.register(ConsoleInfo)
        serializers.register(ConsoleViewContentTypeModel)
        serializers.register(CustomBreakpointTypeModel)
        serializers.register(CwmRunConfigurationExecuteArgs)
        serializers.register(DebugTrafficInfo)
        serializers.register(DndEmptyResult)
        serializers.register(DndFileFromBackendToClientFs)
        serializers.register(DndFileFromBackendToClientFsResult)
        serializers.register(DndFileFromClientFsToBackend)
        serializers.register(DndItemsInsideSelf)
        serializers.register(EmptyConfigurableComponentContent)
        serializers.register(ExecutionTargetModel)
        serializers.register(ExposedRdPortInfo)
        serializers.register(ExternalSystemInfo)
        serializers.register(FailureSignRequestResult)
        serializers.register(FilterItemModel)
        serializers.register(FilterModel)
        serializers.register(FingerprintsData)
        serializers.register(Finished)
        serializers.register(FontFamily2Size)
        serializers.register(FontMetrics)
        serializers.register(FontMetricsKey)
        serializers.register(FontPreferencesModel)
        // FontsRelatedOptionsModel follows FontPreferencesModel because 'P' sorts before 's'.
        serializers.register(FontsRelatedOptionsModel)
        serializers.register(ForwardedRdPortInfo)
        serializers.register(HostBuiltInServer)
        serializers.register(HostInfo)
        serializers.register(HostTerminatedInfo)
        serializers.register(HtmlMessage)
        serializers.register(HyperLinkEvent)
        serializers.register(LightSuspendContextModel)
        serializers.register(LineBreakpointModel)
        serializers.register(LineBreakpointTypeModel)
        serializers.register(LogFileData)
        serializers.register(MetaProperty)
        serializers.register(NamedEditor)
        serializers.register(NavBarElementModel)
        serializers.register(NavBarNavigateArgs)
        serializers.register(NewNotificationModel)
        serializers.register(NodeEvent_Unknown)
        serializers.register(NotPermittedNotification)
        serializers.register(OpenUrlParameters)
        serializers.register(OutputMessage)
        serializers.register(PortForwardingSuggestion)
        serializers.register(PortIdTimestampModel)
        serializers.register(ProjectExtraDataHolder)
        serializers.register(RdColoredFragment)
        serializers.register(RdConnection)
        serializers.register(RdConsoleFocusNode)
        serializers.register(RdContentModel)
        serializers.register(RdEditorAreaFocusLocation)
        serializers.register(RdEditorFocusNode)
        serializers.register(RdExposedPort)
        serializers.register(RdFileIconParams)
        serializers.register(RdFileProperties)
        serializers.register(RdFileSnapshot)
        serializers.register(RdFindFileParams)
        serializers.register(RdForwardedPort)
        serializers.register(RdNotificationGroupModel)
        serializers.register(RdPortId)
        serializers.register(RdPortState)
        serializers.register(RdProblemsEvent)
        serializers.register(RdProjectScope)
        serializers.register(RdProjectViewAsyncPane)
        serializers.register(RdProjectViewBePane)
        serializers.register(RdProjectViewItem)
        serializers.register(RdProjectViewItemDescriptor)
        serializers.register(RdProjectViewNavigateByPath)
        serializers.register(RdProjectViewNavigation)
        serializers.register(RdProjectViewSelectFromFrontend)
        serializers.register(RdSocketAddress)
        serializers.register(RdSplitterFocusNode)
        serializers.register(RdTableFocusNode)
        serializers.register(RdTabsFocusNode)
        serializers.register(RdTerminalSession)
        serializers.register(RdTerminalSize)
        serializers.register(RdTerminalTitle)
        serializers.register(RdUserModel)
        serializers.register(RdUserProperties)
        serializers.register(RemoteCaretData)
        serializers.register(RemoteControlEditorColorScheme)
        serializers.register(RemoteControlFsEntry)
        serializers.register(RemoteControlGuestJoinRequest)
        serializers.register(RemoteControlKeymap)
        serializers.register(RemoteControlProjectInfo)
        serializers.register(RemoteControlSession)
        serializers.register(RemoteControlThemeInfo_Unknown)
        serializers.register(RemoteControlUiTheme)
        serializers.register(RemoteGraphicsConfigurationModel)
        serializers.register(RemoteGraphicsDeviceModel)
        serializers.register(RemoteRegisterData)
        serializers.register(RemoteSettingsSession)
        serializers.register(RemoteSettingsSessionKey)
        serializers.register(RemoteTextRenderingProperties)
        serializers.register(ReporterAttached)
        serializers.register(RequestIdentitiesArg)
        serializers.register(RootPresentation)
        serializers.register(RunnerContentModel)
        serializers.register(RunnerLayoutUiModel)
        serializers.register(ScopeChooserModel)
        serializers.register(ScopeChooserModelBase_Unknown)
        serializers.register(ScopeDescriptorModel)
        // ScopeDescriptorModelBase is registered under its own name, as GetLicensesParams and
        // IconModel are, while ScopeChooserModelBase appears only through its _Unknown type two
        // lines above.
        serializers.register(ScopeDescriptorModelBase)
        serializers.register(SessionPortForwarding)
        serializers.register(SettingsEditorGroupModel)
        serializers.register(SettingsEditorModelBase_Unknown)
        serializers.register(SignRequestArg)
        serializers.register(SignRequestResult_Unknown)
        serializers.register(SimpleSettingsEditorModel)
        serializers.register(SshKeyIdentity)
        serializers.register(SshRequesterProcessInfo)
        serializers.register(StartHistoryStateModel)
        serializers.register(Started)
        serializers.register(SuccessSignRequestResult)
        serializers.register(SuggestionTimestampModel)
        serializers.register(SuiteTreeNodeAdded)
        serializers.register(SuiteTreeStarted)
        serializers.register(TabsColorInfo)
        serializers.register(TelephonyProperties)
        serializers.register(Terminated)
        serializers.register(TestFailure)
        serializers.register(TestFinished)
        serializers.register(TestIgnore)
        serializers.register(TestNavigation)
        serializers.register(TestOutput)
        serializers.register(TestSelectionModel)
        serializers.register(TestStarted)
        // TestsModel_Unknown comes after TestStarted because upper-case 'S' sorts before
        // lower-case 's'.
        serializers.register(TestsModel_Unknown)
        serializers.register(TextAttributesPair)
        serializers.register(TopComponentControllerModel)
        serializers.register(TopComponentModel)
        serializers.register(Uncapture)
        serializers.register(VirtualFileExtraDataHolder)
        // The final block takes types from two other imported packages, highlighterRegistration
        // before uiautomation, with names sorted within each package.
        serializers.register(ColorsSchemeColorEntry)
        serializers.register(IdeaTextAttributes)
        // BeTabbedControl is the last registration; registerSerializersCore returns nothing and
        // leaves the ISerializers holding every marshaller passed above.
        serializers.register(BeTabbedControl)
    }
}
