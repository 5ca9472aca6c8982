// Stand-in for the rd framework (com.jetbrains.rd.util.lifetime), written from what the model files call.
package com.jetbrains.rd.util.lifetime

/** Scope of a subscription or binding: actions added with [onTermination] run when it ends. */
open class Lifetime internal constructor() {
    private val actions = ArrayList<() -> Unit>()
    var isAlive = true
        private set

    fun onTermination(action: () -> Unit) {
        if (isAlive) actions.add(action) else action()
    }

    protected fun terminateNow() {
        if (!isAlive) return
        isAlive = false
        actions.asReversed().forEach { it() }
        actions.clear()
    }

    companion object {
        val Eternal: Lifetime = Lifetime()
    }
}

/** A lifetime that its owner ends with [terminate]. */
class LifetimeDefinition : Lifetime() {
    fun terminate() = terminateNow()
}
