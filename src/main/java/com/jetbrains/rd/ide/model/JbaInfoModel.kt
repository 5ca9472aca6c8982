/*
 * Exposes one shared property with the current authentication data and eight remote calls, all as
 * an rd protocol extension. The calls cover login, license lookup, trial issuing, agreement
 * recording and access-token retrieval. Each member is held privately and offered through a
 * getter. The init blocks mark all nine members async and register each under a string key as a
 * bindable child, so binding the extension binds every member. New instances come from a private
 * no-argument constructor that builds each member with its request and response serializers, and
 * deepClone rebuilds the model from cloned members.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.ReplaceWith
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * The primary constructor is private and takes ready-made members, so both the no-argument
 * constructor and deepClone can supply them. Its parameter order must match both of those call
 * sites.
 */
class JbaInfoModel private constructor(
    private val _jbaAuthData: RdProperty<JbaAuthDataModel?>,
    private val _getServiceConfiguration: RdCall<Unit, JbaServiceConfigurationModel>,
    private val _performLogin: RdCall<LoginParams, LoginResultModel>,
    private val _getAvailableLicenses: RdCall<GetLicensesParams, LicenseListResultModel>,
    private val _issueTrialLicense: RdCall<IssueTrialLicenseParams, LicenseListResultModel>,
    private val _issueTrialLicenseDryRun: RdCall<GetLicensesParams, LicenseListResultModel>,
    private val _recordAgreementAcceptance: RdCall<RecordAgreementAcceptanceParams, AgreementAcceptanceResultModel>,
    private val _getGlobalAccessToken: RdCall<GetGlobalAccessTokenParams, AccessTokenResultModel>,
    private val _getOrgAccessToken: RdCall<GetOrgAccessTokenParams, AccessTokenResultModel>
) : RdExtBase() {
    //companion
    
    companion object : ISerializersOwner {
        
        /**
         * This method registers nothing itself; the serializers for the model's types are
         * registered through IdeRoot.register in create.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
        }
        
        
        /**
         * Forwards to create, and the JvmName annotation fixes the name that Java callers see.
         */
        @JvmStatic
        @JvmName("internalCreateModel")
        @Deprecated("Use create instead", ReplaceWith("create(lifetime, protocol)"))
        fun internalCreateModel(lifetime: Lifetime, protocol: IProtocol): JbaInfoModel  {
            return create(lifetime, protocol)
        }
        
        @JvmStatic
        @Deprecated("Use protocol.jbaInfoModel or revise the extension scope instead", ReplaceWith("protocol.jbaInfoModel"))
        fun create(lifetime: Lifetime, protocol: IProtocol): JbaInfoModel  {
            // Registers the root serializers on the protocol before the model is built, so the
            // types that the members' serializers refer to are known to the protocol.
            IdeRoot.register(protocol.serializers)
            
            return JbaInfoModel()
        }
        
        
        /**
         * The serializationHash override below hands this value to the base class, so the hash and
         * the members' layout are meant to change together.
         */
        const val serializationHash = -3135843024616350668L
        
        
    }
    /**
     * Points the base class at the companion object, whose registerSerializersCore is empty.
     */
    override val serializersOwner: ISerializersOwner get() = JbaInfoModel
    
    override val serializationHash: Long get() = JbaInfoModel.serializationHash
    //fields
    val jbaAuthData: IProperty<JbaAuthDataModel?> get() = _jbaAuthData
    /**
     * Each call is exposed as RdCall itself rather than as a narrower interface, so callers can
     * both start requests and set handlers through the same getter.
     */
    val getServiceConfiguration: RdCall<Unit, JbaServiceConfigurationModel> get() = _getServiceConfiguration
    val performLogin: RdCall<LoginParams, LoginResultModel> get() = _performLogin
    val getAvailableLicenses: RdCall<GetLicensesParams, LicenseListResultModel> get() = _getAvailableLicenses
    val issueTrialLicense: RdCall<IssueTrialLicenseParams, LicenseListResultModel> get() = _issueTrialLicense
    val issueTrialLicenseDryRun: RdCall<GetLicensesParams, LicenseListResultModel> get() = _issueTrialLicenseDryRun
    val recordAgreementAcceptance: RdCall<RecordAgreementAcceptanceParams, AgreementAcceptanceResultModel> get() = _recordAgreementAcceptance
    val getGlobalAccessToken: RdCall<GetGlobalAccessTokenParams, AccessTokenResultModel> get() = _getGlobalAccessToken
    val getOrgAccessToken: RdCall<GetOrgAccessTokenParams, AccessTokenResultModel> get() = _getOrgAccessToken
    //initializer
    init {
        // optimizeNested is set only on the property, the one member that holds a data value
        // instead of acting as a call.
        _jbaAuthData.optimizeNested = true
        // Every member is marked async, so each may be set or started from a thread other than the
        // protocol's scheduler. extThreading at the end keeps the default threading kind.
        _jbaAuthData.async = true
        _getServiceConfiguration.async = true
        _performLogin.async = true
        _getAvailableLicenses.async = true
        _issueTrialLicense.async = true
        _issueTrialLicenseDryRun.async = true
        _recordAgreementAcceptance.async = true
        _getGlobalAccessToken.async = true
        _getOrgAccessToken.async = true
    }
    
    init {
        // These string keys name each member among the extension's children. getAvailableLicenses
        // and issueTrialLicenseDryRun share GetLicensesParams and LicenseListResultModel, so only
        // their keys tell them apart, and the keys must not collide.
        bindableChildren.add("jbaAuthData" to _jbaAuthData)
        bindableChildren.add("getServiceConfiguration" to _getServiceConfiguration)
        bindableChildren.add("performLogin" to _performLogin)
        bindableChildren.add("getAvailableLicenses" to _getAvailableLicenses)
        bindableChildren.add("issueTrialLicense" to _issueTrialLicense)
        bindableChildren.add("issueTrialLicenseDryRun" to _issueTrialLicenseDryRun)
        bindableChildren.add("recordAgreementAcceptance" to _recordAgreementAcceptance)
        bindableChildren.add("getGlobalAccessToken" to _getGlobalAccessToken)
        bindableChildren.add("getOrgAccessToken" to _getOrgAccessToken)
    }
    
    //secondary constructor
    private constructor(
    ) : this(
        RdProperty<JbaAuthDataModel?>(null, JbaAuthDataModel.nullable()),
        RdCall<Unit, JbaServiceConfigurationModel>(FrameworkMarshallers.Void, JbaServiceConfigurationModel),
        RdCall<LoginParams, LoginResultModel>(LoginParams, AbstractPolymorphic(LoginResultModel)),
        RdCall<GetLicensesParams, LicenseListResultModel>(AbstractPolymorphic(GetLicensesParams), AbstractPolymorphic(LicenseListResultModel)),
        RdCall<IssueTrialLicenseParams, LicenseListResultModel>(IssueTrialLicenseParams, AbstractPolymorphic(LicenseListResultModel)),
        RdCall<GetLicensesParams, LicenseListResultModel>(AbstractPolymorphic(GetLicensesParams), AbstractPolymorphic(LicenseListResultModel)),
        RdCall<RecordAgreementAcceptanceParams, AgreementAcceptanceResultModel>(RecordAgreementAcceptanceParams, AbstractPolymorphic(AgreementAcceptanceResultModel)),
        RdCall<GetGlobalAccessTokenParams, AccessTokenResultModel>(GetGlobalAccessTokenParams, AbstractPolymorphic(AccessTokenResultModel)),
        RdCall<GetOrgAccessTokenParams, AccessTokenResultModel>(GetOrgAccessTokenParams, AbstractPolymorphic(AccessTokenResultModel))
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints all nine members in declaration order, each on its own indented line, then closes
        // with a parenthesis and no trailing newline.
        printer.println("JbaInfoModel (")
        printer.indent {
            print("jbaAuthData = "); _jbaAuthData.print(printer); println()
            print("getServiceConfiguration = "); _getServiceConfiguration.print(printer); println()
            print("performLogin = "); _performLogin.print(printer); println()
            print("getAvailableLicenses = "); _getAvailableLicenses.print(printer); println()
            print("issueTrialLicense = "); _issueTrialLicense.print(printer); println()
            print("issueTrialLicenseDryRun = "); _issueTrialLicenseDryRun.print(printer); println()
            print("recordAgreementAcceptance = "); _recordAgreementAcceptance.print(printer); println()
            print("getGlobalAccessToken = "); _getGlobalAccessToken.print(printer); println()
            print("getOrgAccessToken = "); _getOrgAccessToken.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): JbaInfoModel   {
        // Clones each member polymorphically and passes the clones in the primary constructor's
        // order. Because both init blocks run again, the clone's members are flagged async and
        // registered as children just as in the original.
        return JbaInfoModel(
            _jbaAuthData.deepClonePolymorphic(),
            _getServiceConfiguration.deepClonePolymorphic(),
            _performLogin.deepClonePolymorphic(),
            _getAvailableLicenses.deepClonePolymorphic(),
            _issueTrialLicense.deepClonePolymorphic(),
            _issueTrialLicenseDryRun.deepClonePolymorphic(),
            _recordAgreementAcceptance.deepClonePolymorphic(),
            _getGlobalAccessToken.deepClonePolymorphic(),
            _getOrgAccessToken.deepClonePolymorphic()
        )
    }
    //threading
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
