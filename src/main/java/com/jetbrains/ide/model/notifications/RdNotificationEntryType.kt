/*
 * Severity levels for a notification entry: information, warning, error.
 */
package com.jetbrains.ide.model.notifications

enum class RdNotificationEntryType {
    Information,
    Warning,
    Error
}
