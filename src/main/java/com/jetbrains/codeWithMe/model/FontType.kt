/*
 * Four font styles, including the combined BoldItalic, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class FontType {
    Plain, 
    Bold, 
    Italic, 
    BoldItalic
}
