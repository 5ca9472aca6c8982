/*
 * Three states a socket can be in: open, closed or failed.
 */
package com.jetbrains.codeWithMe.model

enum class SocketState {
    Open, 
    Closed, 
    Failed
}
