/*
 * Defines a reactive protocol extension that holds run-configuration state shared between two
 * ends. The state is string-keyed maps of configuration types, factory lists, run configurations
 * and integers, plus the client's current configuration and two optional flags. It also carries
 * signals for history state, pin toggling and started configurations, and calls that request
 * execution targets or the run-selector action group. The no-argument constructor builds the
 * thirteen members from the companion's serializers and passes them to the private constructor.
 * Both init blocks then set member flags and register every member in bindableChildren, and print
 * and deepClone walk the members in constructor order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.list
import com.jetbrains.rd.framework.nullable
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.ISerializersOwner
import com.jetbrains.rd.framework.base.RdExtBase
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdMap
import com.jetbrains.rd.framework.impl.RdOptionalProperty
import com.jetbrains.rd.framework.impl.RdProperty
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.util.reactive.IAsyncSignal
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.string.PrettyPrinter

/**
 * Parameters are positional, and both the secondary constructor and deepClone pass members in
 * exactly this order. Swapping two parameters of the same type, such as the two String signals or
 * the two Boolean optional properties, would still compile but would mix them up.
 */
class CodeWithMeRunConfigurationsModel private constructor(
    private val _configurationTypes: RdMap<String, CodeWithMeConfigurationTypeModel>,
    private val _configurationFactories: RdMap<String, List<CodeWithMeConfigurationFactoryModel>>,
    private val _runConfigurations: RdMap<String, CodeWithMeRunConfigurationModel>,
    private val _executingConfigurations: RdMap<String, Int>,
    private val _clientCurrentConfiguration: RdProperty<String?>,
    private val _configurationIsChanging: RdOptionalProperty<Boolean>,
    private val _startHistoryState: RdSignal<StartHistoryStateModel>,
    private val _togglePin: RdSignal<String>,
    private val _registerStartedConfiguration: RdSignal<String>,
    private val _getExecutionTargets: RdCall<String, List<ExecutionTargetModel>>,
    private val _activeExecutionTarget: RdOptionalProperty<ExecutionTargetModel>,
    private val _isExecutionTargetListEmpty: RdOptionalProperty<Boolean>,
    private val _getRunSelectorActionsGroup: RdCall<Unit, ActionRegistrationModel?>
) : RdExtBase() {
    //companion
    
    companion object : ISerializersOwner {
        
        /**
         * Registers no serializers of its own and hands the registry to IdeRoot's registration
         * instead.
         */
        override fun registerSerializersCore(serializers: ISerializers)  {
            com.jetbrains.rd.ide.model.IdeRoot.register(serializers)
        }
        
        
        /**
         * Built once in the companion and shared by every instance the secondary constructor
         * creates; list() wraps the element serializer so a whole factory list is one map value.
         */
        @Suppress("UNCHECKED_CAST")
        private val __CodeWithMeConfigurationFactoryModelListSerializer = CodeWithMeConfigurationFactoryModel.list()
        /**
         * nullable() lets clientCurrentConfiguration carry null, which is also its initial value.
         */
        @Suppress("UNCHECKED_CAST")
        private val __StringNullableSerializer = FrameworkMarshallers.String.nullable()
        /**
         * Serializes the list returned by getExecutionTargets.
         */
        @Suppress("UNCHECKED_CAST")
        private val __ExecutionTargetModelListSerializer = ExecutionTargetModel.list()
        /**
         * AbstractPolymorphic writes the concrete type with each value so subtypes of
         * ActionRegistrationModel can be read back, and nullable() lets getRunSelectorActionsGroup
         * answer with null.
         */
        @Suppress("UNCHECKED_CAST")
        private val __ActionRegistrationModelNullableSerializer = AbstractPolymorphic(ActionRegistrationModel).nullable()
        
        /**
         * Reported through serializationHash so the protocol can compare this model's shape with
         * the other end's.
         */
        const val serializationHash = 5912111822945191078L
        
    }
    /**
     * The framework reads the companion through this property rather than referring to it
     * directly.
     */
    override val serializersOwner: ISerializersOwner get() = CodeWithMeRunConfigurationsModel
    override val serializationHash: Long get() = CodeWithMeRunConfigurationsModel.serializationHash
    
    //fields
    val configurationTypes: IMutableViewableMap<String, CodeWithMeConfigurationTypeModel> get() = _configurationTypes
    /**
     * Public members expose only interfaces, so callers can read and change values but cannot swap
     * the underlying Rd objects.
     */
    val configurationFactories: IMutableViewableMap<String, List<CodeWithMeConfigurationFactoryModel>> get() = _configurationFactories
    val runConfigurations: IMutableViewableMap<String, CodeWithMeRunConfigurationModel> get() = _runConfigurations
    /**
     * Values are plain integers per string key; unlike the other maps this one is not marked async
     * in init.
     */
    val executingConfigurations: IMutableViewableMap<String, Int> get() = _executingConfigurations
    /**
     * Starts as null until a configuration name is set.
     */
    val clientCurrentConfiguration: IProperty<String?> get() = _clientCurrentConfiguration
    /**
     * As an optional property it holds no value until first set, so listeners see nothing before
     * that.
     */
    val configurationIsChanging: IOptProperty<Boolean> get() = _configurationIsChanging
    /**
     * The signals are exposed as IAsyncSignal, matching the async flag set on them in init.
     */
    val startHistoryState: IAsyncSignal<StartHistoryStateModel> get() = _startHistoryState
    val togglePin: IAsyncSignal<String> get() = _togglePin
    val registerStartedConfiguration: IAsyncSignal<String> get() = _registerStartedConfiguration
    /**
     * The request is a String and the response a list of targets, both using the serializers
     * passed in the secondary constructor.
     */
    val getExecutionTargets: RdCall<String, List<ExecutionTargetModel>> get() = _getExecutionTargets
    val activeExecutionTarget: IOptProperty<ExecutionTargetModel> get() = _activeExecutionTarget
    /**
     * Optional like configurationIsChanging, so it has no value before the first assignment.
     */
    val isExecutionTargetListEmpty: IOptProperty<Boolean> get() = _isExecutionTargetListEmpty
    /**
     * Takes no argument (Unit, written with FrameworkMarshallers.Void) and may answer with null;
     * this call is left out of both flag lists in init.
     */
    val getRunSelectorActionsGroup: RdCall<Unit, ActionRegistrationModel?> get() = _getRunSelectorActionsGroup
    //initializer
    init {
        // Eleven members are marked async; executingConfigurations and getRunSelectorActionsGroup
        // are not.
        _configurationTypes.async = true
        _configurationFactories.async = true
        _runConfigurations.async = true
        _clientCurrentConfiguration.async = true
        _configurationIsChanging.async = true
        _startHistoryState.async = true
        _togglePin.async = true
        _registerStartedConfiguration.async = true
        _getExecutionTargets.async = true
        _activeExecutionTarget.async = true
        _isExecutionTargetListEmpty.async = true
        
        // Only the maps other than runConfigurations and the properties get optimizeNested; the
        // signals and calls keep the default.
        _configurationTypes.optimizeNested = true
        _configurationFactories.optimizeNested = true
        _executingConfigurations.optimizeNested = true
        _clientCurrentConfiguration.optimizeNested = true
        _configurationIsChanging.optimizeNested = true
        _activeExecutionTarget.optimizeNested = true
        _isExecutionTargetListEmpty.optimizeNested = true
    }
    
    /**
     * Each member is added under its name so that binding this ext also binds it; the names match
     * the labels print writes.
     */
    init {
        bindableChildren.add("configurationTypes" to _configurationTypes)
        bindableChildren.add("configurationFactories" to _configurationFactories)
        bindableChildren.add("runConfigurations" to _runConfigurations)
        bindableChildren.add("executingConfigurations" to _executingConfigurations)
        bindableChildren.add("clientCurrentConfiguration" to _clientCurrentConfiguration)
        bindableChildren.add("configurationIsChanging" to _configurationIsChanging)
        bindableChildren.add("startHistoryState" to _startHistoryState)
        bindableChildren.add("togglePin" to _togglePin)
        bindableChildren.add("registerStartedConfiguration" to _registerStartedConfiguration)
        bindableChildren.add("getExecutionTargets" to _getExecutionTargets)
        bindableChildren.add("activeExecutionTarget" to _activeExecutionTarget)
        bindableChildren.add("isExecutionTargetListEmpty" to _isExecutionTargetListEmpty)
        bindableChildren.add("getRunSelectorActionsGroup" to _getRunSelectorActionsGroup)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdMap<String, CodeWithMeConfigurationTypeModel>(FrameworkMarshallers.String, CodeWithMeConfigurationTypeModel),
        RdMap<String, List<CodeWithMeConfigurationFactoryModel>>(FrameworkMarshallers.String, __CodeWithMeConfigurationFactoryModelListSerializer),
        RdMap<String, CodeWithMeRunConfigurationModel>(FrameworkMarshallers.String, CodeWithMeRunConfigurationModel),
        RdMap<String, Int>(FrameworkMarshallers.String, FrameworkMarshallers.Int),
        RdProperty<String?>(null, __StringNullableSerializer),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdSignal<StartHistoryStateModel>(StartHistoryStateModel),
        RdSignal<String>(FrameworkMarshallers.String),
        RdSignal<String>(FrameworkMarshallers.String),
        RdCall<String, List<ExecutionTargetModel>>(FrameworkMarshallers.String, __ExecutionTargetModelListSerializer),
        RdOptionalProperty<ExecutionTargetModel>(ExecutionTargetModel),
        RdOptionalProperty<Boolean>(FrameworkMarshallers.Bool),
        RdCall<Unit, ActionRegistrationModel?>(FrameworkMarshallers.Void, __ActionRegistrationModelNullableSerializer)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        // Prints every member under its name in constructor order, indented between the opening
        // line and the closing parenthesis.
        printer.println("CodeWithMeRunConfigurationsModel (")
        printer.indent {
            print("configurationTypes = "); _configurationTypes.print(printer); println()
            print("configurationFactories = "); _configurationFactories.print(printer); println()
            print("runConfigurations = "); _runConfigurations.print(printer); println()
            print("executingConfigurations = "); _executingConfigurations.print(printer); println()
            print("clientCurrentConfiguration = "); _clientCurrentConfiguration.print(printer); println()
            print("configurationIsChanging = "); _configurationIsChanging.print(printer); println()
            print("startHistoryState = "); _startHistoryState.print(printer); println()
            print("togglePin = "); _togglePin.print(printer); println()
            print("registerStartedConfiguration = "); _registerStartedConfiguration.print(printer); println()
            print("getExecutionTargets = "); _getExecutionTargets.print(printer); println()
            print("activeExecutionTarget = "); _activeExecutionTarget.print(printer); println()
            print("isExecutionTargetListEmpty = "); _isExecutionTargetListEmpty.print(printer); println()
            print("getRunSelectorActionsGroup = "); _getRunSelectorActionsGroup.print(printer); println()
        }
        // Closes without a newline, leaving the line break to the caller.
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): CodeWithMeRunConfigurationsModel   {
        // Clones each member with deepClonePolymorphic and passes them positionally to the private
        // constructor. The new instance runs both init blocks again, so its flags and
        // bindableChildren are set fresh rather than copied.
        return CodeWithMeRunConfigurationsModel(
            _configurationTypes.deepClonePolymorphic(),
            _configurationFactories.deepClonePolymorphic(),
            _runConfigurations.deepClonePolymorphic(),
            _executingConfigurations.deepClonePolymorphic(),
            _clientCurrentConfiguration.deepClonePolymorphic(),
            _configurationIsChanging.deepClonePolymorphic(),
            _startHistoryState.deepClonePolymorphic(),
            _togglePin.deepClonePolymorphic(),
            _registerStartedConfiguration.deepClonePolymorphic(),
            _getExecutionTargets.deepClonePolymorphic(),
            _activeExecutionTarget.deepClonePolymorphic(),
            _isExecutionTargetListEmpty.deepClonePolymorphic(),
            _getRunSelectorActionsGroup.deepClonePolymorphic()
        )
    }
    /**
     * Uses the Default threading kind for this extension.
     */
    override val extThreading: ExtThreadingKind get() = ExtThreadingKind.Default
}
