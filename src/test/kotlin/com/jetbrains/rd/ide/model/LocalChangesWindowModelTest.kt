/*
 * Checks that a local-changes window model sent from the host arrives with its window id, title
 * and tree roots and nodes. It then checks that node and title changes made after sending still
 * reach the arrived copy, and that a showDiff call on the arrived copy runs the handler set on the
 * sending model.
 */
package com.jetbrains.rd.ide.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LocalChangesWindowModelTest {
    @Test
    fun `title and tree cross and showDiff is answered`() {
        val p = JoinedProtocols()
        val window = LocalChangesWindowModel(7)
        window.title.set("Changes")
        val root = RdLocalChangesItem(listOf(2, 3), emptyList(), null, true, null)
        val file = RdLocalChangesItem(emptyList(), listOf(RdTextChunk("Main.kt")), null, false, 0x00FF00)
        window.tree.roots.set(listOf(1))
        window.tree.nodes[1] = root
        window.tree.nodes[2] = file
        val diffs = ArrayList<Int>()
        window.showDiff.set { diffs.add(it) }

        val arrived = p.hostSends(LocalChangesWindowModel, window)
        assertEquals(7, arrived.windowId)
        assertEquals("Changes", arrived.title.valueOrNull)
        assertEquals(listOf(1), arrived.tree.roots.valueOrNull)
        assertEquals(mapOf(1 to root, 2 to file), arrived.tree.nodes.toMap())

        // These changes are made after hostSends has returned, so the two checks below test that
        // the arrived copy stays bound and not only that its first state was copied.
        window.tree.nodes[3] = file
        window.title.set("Changes (3)")
        assertEquals(file, arrived.tree.nodes[3])
        assertEquals("Changes (3)", arrived.title.valueOrNull)

        arrived.showDiff.sync(2)
        assertEquals(listOf(2), diffs)
    }
}
