/*
 * Lists four mouse action kinds: press, release, move and wheel.
 */
package com.jetbrains.rd.ide.model

enum class LxRobotEventType {
    MousePress,
    MouseRelease,
    MouseMove,
    MouseWheel
}
