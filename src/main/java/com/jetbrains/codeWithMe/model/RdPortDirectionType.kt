/*
 * Two direction constants, HostToClient and ClientToHost, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class RdPortDirectionType {
    HostToClient, 
    ClientToHost
}
