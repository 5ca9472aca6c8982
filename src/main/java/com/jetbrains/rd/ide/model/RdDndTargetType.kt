/*
 * Lists the three Dnd target kinds: None, Directory and File.
 */
package com.jetbrains.rd.ide.model

enum class RdDndTargetType {
    None,
    Directory,
    File
}
