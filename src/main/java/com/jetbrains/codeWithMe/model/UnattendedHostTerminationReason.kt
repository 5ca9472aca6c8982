/*
 * Enum of the two reasons an unattended host ends: shutdown or restart.
 */
package com.jetbrains.codeWithMe.model

enum class UnattendedHostTerminationReason {
    Shutdown, 
    Restart
}
