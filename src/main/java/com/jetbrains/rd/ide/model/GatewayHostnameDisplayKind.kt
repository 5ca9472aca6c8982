/*
 * Three constants, ShowShort, ShowLong and Hide, with no members.
 */
package com.jetbrains.rd.ide.model

enum class GatewayHostnameDisplayKind {
    ShowShort,
    ShowLong,
    Hide
}
