/*
 * Two reasons, Kicked or SessionEnded, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class GuestTerminationReason {
    Kicked, 
    SessionEnded
}
