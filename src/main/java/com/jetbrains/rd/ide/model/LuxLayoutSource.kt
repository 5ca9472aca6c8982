/*
 * Enum of two layout sources: Backend and Frontend.
 */
package com.jetbrains.rd.ide.model

enum class LuxLayoutSource {
    Backend,
    Frontend
}
