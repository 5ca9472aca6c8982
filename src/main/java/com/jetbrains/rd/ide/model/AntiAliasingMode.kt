/*
 * Three anti-aliasing choices: subpixel, greyscale or off.
 */
package com.jetbrains.rd.ide.model

enum class AntiAliasingMode {
    Subpixel,
    Greyscale,
    Off
}
