/*
 * Two reasons, Disconnected or Kicked, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class ClientTerminationReason {
    Disconnected, 
    Kicked
}
