/*
 * Two transport constants, Tcp and Udp, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class RdPortType {
    Tcp, 
    Udp
}
