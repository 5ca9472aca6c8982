/*
 * Bindable model for a named run configuration with one remote call, execute, that takes
 * CwmRunConfigurationExecuteArgs and returns Unit. Callers build it through the secondary
 * constructor, which creates a fresh RdCall. read and deepClone use the private primary
 * constructor to pass in an existing or cloned call. The marshaller writes the rd id, the name,
 * the configuration type id and the call in that order, and read restores them in the same order.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

class CodeWithMeRunConfigurationModel private constructor (
    val name: String,
    val configurationTypeId: String,
    private val _execute: RdCall<CwmRunConfigurationExecuteArgs, Unit>
) : RdBindableBase() {
    //companion

    companion object : IMarshaller<CodeWithMeRunConfigurationModel> {
        override val _type: KClass<CodeWithMeRunConfigurationModel> = CodeWithMeRunConfigurationModel::class

        override val id: RdId get() = RdId(-2283744574387206496)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): CodeWithMeRunConfigurationModel  {
            val _id = RdId.read(buffer)
            val name = buffer.readString()
            val configurationTypeId = buffer.readString()
            // The Void marshaller stands for the Unit result, so the call returns no payload.
            val _execute = RdCall.read(ctx, buffer, CwmRunConfigurationExecuteArgs, FrameworkMarshallers.Void)
            // The id read first is applied only after construction, through withId.
            return CodeWithMeRunConfigurationModel(name, configurationTypeId, _execute).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: CodeWithMeRunConfigurationModel)  {
            // The id goes first because read expects it first.
            value.rdid.write(buffer)
            buffer.writeString(value.name)
            buffer.writeString(value.configurationTypeId)
            RdCall.write(ctx, buffer, value._execute)
        }


    }
    //fields
    val execute : RdCall<CwmRunConfigurationExecuteArgs, Unit>
        get() = _execute
    //initializer
    init {
        // Registering the call as a child binds it together with the model; without this step it
        // would not take part in the protocol.
        bindableChildren.add("execute" to _execute)
    }
    
    //secondary constructor
    constructor(
        name: String,
        configurationTypeId: String
    ) : this(
        name,
        configurationTypeId,
        RdCall<CwmRunConfigurationExecuteArgs, Unit>(CwmRunConfigurationExecuteArgs, FrameworkMarshallers.Void)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("CodeWithMeRunConfigurationModel (")
        printer.indent {
            print("name = "); name.print(printer); println()
            print("configurationTypeId = "); configurationTypeId.print(printer); println()
            print("execute = "); _execute.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): CodeWithMeRunConfigurationModel   {
        // The strings are reused, but the call is cloned, so the copy gets its own RdCall rather
        // than sharing the original.
        return CodeWithMeRunConfigurationModel(
            name,
            configurationTypeId,
            _execute.deepClonePolymorphic()
        )
    }
}
