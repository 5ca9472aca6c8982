/*
 * Two constants, Exact and Free, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class PortStrategy {
    Exact, 
    Free
}
