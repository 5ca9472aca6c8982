/*
 * Four display options, from None to ToolWindow, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class RdNotificationDisplayType {
    None, 
    Balloon, 
    StickyBalloon, 
    ToolWindow
}
