/*
 * Enum of two login modes: Browser and AuthProvider.
 */
package com.jetbrains.rd.ide.model

enum class LoginModeModel {
    Browser,
    AuthProvider
}
