/*
 * Three access levels as a plain enum, declared from ReadOnly to FullAccess.
 */
package com.jetbrains.codeWithMe.model

enum class PermissionsLevelModel {
    ReadOnly, 
    EditFiles, 
    FullAccess
}
