/*
 * Three operating system choices as a plain enum with no marshaller.
 */
package com.jetbrains.codeWithMe.model

enum class ClientOS {
    Windows, 
    Mac, 
    Linux
}
