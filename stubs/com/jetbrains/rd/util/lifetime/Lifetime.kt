// Stand-in for the rd framework (com.jetbrains.rd.util.lifetime), written from what the model files call.
package com.jetbrains.rd.util.lifetime

/** Scope of a subscription or binding; the model's callers use only the eternal one, which never ends. */
class Lifetime private constructor() {
    companion object {
        val Eternal: Lifetime = Lifetime()
    }
}
