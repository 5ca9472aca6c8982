/*
 * Two console kinds, Text and Component, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class ExecutionConsoleKind {
    Text, 
    Component
}
