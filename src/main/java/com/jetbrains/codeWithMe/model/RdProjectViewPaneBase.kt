/*
 * Abstract bindable base for a project view pane: its fixed fields are set once at construction,
 * and an activate signal is exposed read-only as ISignal while subclasses keep the RdSignal.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.ISignal

abstract class RdProjectViewPaneBase (
    val id: String,
    val name: String,
    val weight: Int,
    val isDefaultPane: Boolean,
    val icon: IconModel?,
    val popupActionGroup: String,
    protected val _activate: RdSignal<Unit>
) : RdBindableBase() {
    //fields
    val activate: ISignal<Unit> get() = _activate
    //initializer
    init {
        bindableChildren.add("activate" to _activate)
    }
}
