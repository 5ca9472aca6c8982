/*
 * Lists five window event kinds: closing, activation, deactivation, and focus gain and loss.
 */
package com.jetbrains.rd.ide.model

enum class LxWindowEventType {
    Closing,
    Activated,
    Deactivated,
    GainedFocus,
    LostFocus
}
