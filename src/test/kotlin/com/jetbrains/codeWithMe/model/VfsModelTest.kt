/*
 * Uses the vfsModel bound on both sides of JoinedProtocols to check the file map, the update and
 * sync signals, and the request calls. Map adds and removes on the host show up on the client in
 * order, and each signal crosses in its own direction. Calls made with sync on the client are
 * answered by handlers the host sets. The props helper builds the same properties for a given path
 * each time, so values built on either side compare equal.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.RdFileType
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class VfsModelTest {
    /**
     * The name is the part after the last slash, the other fields are fixed, and content defaults
     * to null.
     */
    private fun props(path: String, content: ByteArray? = null) =
        RdFileProperties(path.substringAfterLast('/'), path, "file", true, 1L, 2L, 3L, content, false, RdFileType("Kotlin"), true)

    @Test
    fun `files, updates, syncing and the file calls cross between host and client`() {
        val joined = JoinedProtocols()
        val host = joined.host.vfsModel
        val client = joined.client.vfsModel
        val seen = ArrayList<String>()
        // adviseAddRemove reports each add and each remove with its key and value, so the log
        // records the removed file's path too.
        client.files.adviseAddRemove(Lifetime.Eternal) { kind, id, p -> seen.add("$kind ${id.value} ${p.path}") }

        val main = RdFileId(1)
        host.files[main] = props("/src/Main.kt")
        host.files[RdFileId(2)] = props("/src/Util.kt")
        // Removing right after adding shows that the client also receives removes, along with the
        // removed value.
        host.files.remove(RdFileId(2))
        assertEquals(listOf("Add 1 /src/Main.kt", "Add 2 /src/Util.kt", "Remove 2 /src/Util.kt"), seen)
        assertEquals(props("/src/Main.kt"), client.files[main])

        val updates = ArrayList<RdFileSnapshot>()
        client.updates.advise(Lifetime.Eternal) { updates.add(it) }
        host.updates.fire(RdFileSnapshot(main, null))
        assertEquals(listOf(RdFileSnapshot(main, null)), updates)

        val syncing = ArrayList<Any>()
        host.startSyncing.advise(Lifetime.Eternal) { syncing.add(it) }
        host.stopSyncing.advise(Lifetime.Eternal) { syncing.add(it) }
        // startSyncing takes one id and stopSyncing takes a list. Both handlers append to one
        // list, so the order is checked too.
        client.startSyncing.fire(main)
        client.stopSyncing.fire(listOf(main, RdFileId(3)))
        assertEquals(listOf(main, listOf(main, RdFileId(3))), syncing)

        val bytes = byteArrayOf(1, 2, 3)
        // The handler returns content only when the request asks for it. Any id other than main
        // gives null, which is how the path-only request below gets null.
        host.findFile.set { req -> if (req.id == main) RdFileSnapshot(main, props("/src/Main.kt", bytes.takeIf { req.sendContent })) else null }
        // Ids other than main get an empty array rather than null.
        host.getContent.set { id -> if (id == main) bytes else ByteArray(0) }
        // The icon path is built from the file id, flags and project id, so the expected name
        // checks that each argument arrived. File id 1, flags 4 and project p1 give
        // icons/1-4-p1.svg.
        host.getFileIcon.set { req -> IconModel("icons/${req.fileId.value}-${req.flags}-${req.projectId?.value}.svg") }

        val found = client.findFile.sync(RdFindFileParams(main, null, sendContent = true))!!
        assertEquals(main, found.id)
        assertArrayEquals(bytes, found.properties!!.content)
        // With a null id the handler takes its null branch; sendContent false would drop the
        // content anyway.
        assertNull(client.findFile.sync(RdFindFileParams(null, "/missing.kt", sendContent = false)))
        assertArrayEquals(bytes, client.getContent.sync(main))
        assertEquals(IconModel("icons/1-4-p1.svg"), client.getFileIcon.sync(RdFileIconParams(RdProjectId("p1"), main, 4)))
    }
}
