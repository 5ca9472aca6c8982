/*
 * Enum of the two licensee types: Personal and Organization.
 */
package com.jetbrains.rd.ide.model

enum class LicenseeTypeModel {
    Personal,
    Organization
}
