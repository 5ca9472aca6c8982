/*
 * Lists the two Dnd action kinds, Copy and Move.
 */
package com.jetbrains.rd.ide.model

enum class RdDndActionType {
    Copy,
    Move
}
