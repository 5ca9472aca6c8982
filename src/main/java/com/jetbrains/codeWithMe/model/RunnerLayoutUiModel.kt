/*
 * Bindable model holding one synchronized list of RunnerContentModel entries. The companion writes
 * the object's rdid and then the list, and read takes them back in that order, restoring the id
 * with withId. Outside code reaches the list through contents as a mutable viewable list; the
 * public no-argument constructor starts it empty.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdList
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.string.PrettyPrinter
import kotlin.reflect.KClass

class RunnerLayoutUiModel private constructor (
    private val _contents: RdList<RunnerContentModel>
) : RdBindableBase() {
    //companion

    companion object : IMarshaller<RunnerLayoutUiModel> {
        override val _type: KClass<RunnerLayoutUiModel> = RunnerLayoutUiModel::class

        override val id: RdId get() = RdId(7997598646969745928)

        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RunnerLayoutUiModel  {
            // The id has to be read first because write puts rdid before the list.
            val _id = RdId.read(buffer)
            val _contents = RdList.read(ctx, buffer, RunnerContentModel)
            return RunnerLayoutUiModel(_contents).withId(_id)
        }

        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RunnerLayoutUiModel)  {
            value.rdid.write(buffer)
            RdList.write(ctx, buffer, value._contents)
        }


    }
    //fields
    val contents : IMutableViewableList<RunnerContentModel>
        get() = _contents
    //initializer
    init {
        // Registers the list as a named child so it is bound along with this model.
        bindableChildren.add("contents" to _contents)
    }
    
    //secondary constructor
    constructor(
    ) : this(
        RdList<RunnerContentModel>(RunnerContentModel)
    )
    
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RunnerLayoutUiModel (")
        printer.indent {
            print("contents = "); _contents.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RunnerLayoutUiModel   {
        // The copy gets a polymorphic deep clone of the list; withId is not applied, so this
        // object's rdid is not carried over.
        return RunnerLayoutUiModel(
            _contents.deepClonePolymorphic()
        )
    }
}
