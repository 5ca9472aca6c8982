/*
 * Enum of six mouse event kinds, from Pressed through Wheel.
 */
package com.jetbrains.rd.ide.model

enum class LxMouseEventType {
    Pressed,
    Released,
    Clicked,
    Moved,
    Dragged,
    Wheel
}
