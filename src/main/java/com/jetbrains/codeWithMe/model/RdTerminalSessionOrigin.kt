/*
 * Enumerates the two origins a terminal session can have.
 */
package com.jetbrains.codeWithMe.model

enum class RdTerminalSessionOrigin {
    Frontend, 
    Backend
}
