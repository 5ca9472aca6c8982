/*
 * Enum with two license kinds; declaration order fixes their ordinals.
 */
package com.jetbrains.rd.ide.model

enum class LicenseKindModel {
    Trial,
    Commercial
}
