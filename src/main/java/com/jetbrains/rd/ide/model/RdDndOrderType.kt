/*
 * Lists the three Dnd placements: Before, Into and After.
 */
package com.jetbrains.rd.ide.model

enum class RdDndOrderType {
    Before,
    Into,
    After
}
