/*
 * Two constants, Dialog and Notification, as a plain enum.
 */
package com.jetbrains.codeWithMe.model

enum class HtmlMessagePlace {
    Dialog, 
    Notification
}
