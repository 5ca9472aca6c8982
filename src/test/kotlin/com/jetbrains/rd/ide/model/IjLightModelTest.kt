/*
 * Checks that initLightProject, called with sync on the client, is answered by the host's handler.
 * That handler records each request and returns true only for paths ending in .kt.
 */
package com.jetbrains.rd.ide.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class IjLightModelTest {
    @Test
    fun `initLightProject is answered true or false by the other side`() {
        val joined = JoinedProtocols()
        val requests = ArrayList<RdLightProjectRequest>()
        // The handler is set on the host before the client calls, so each sync finds an answer.
        joined.host.ijLightModel.initLightProject.set { req -> requests.add(req); req.path.endsWith(".kt") }
        val client = joined.client.ijLightModel

        val request = RdLightProjectRequest("/src/Main.kt", RdProjectId("p1"), "k1")
        assertTrue(client.initLightProject.sync(request))
        assertFalse(client.initLightProject.sync(RdLightProjectRequest("/src/notes.txt", RdProjectId("p2"), "k2")))
        // Only the first recorded request is compared, and it must equal what the client sent.
        assertEquals(request, requests.first())
    }
}
