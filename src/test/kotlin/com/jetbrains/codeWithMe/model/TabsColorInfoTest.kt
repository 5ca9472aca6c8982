/*
 * Sends a TabsColorInfo with hostSends and checks that its scope value arrived. It then checks
 * that the foregroundColor property syncs in both directions, including being cleared to null from
 * the client.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.ColorKeyModel
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.hostSends
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class TabsColorInfoTest {
    @Test
    fun `the foreground colour set on one side arrives on the other`() {
        val p = JoinedProtocols()
        val host = TabsColorInfo(RdProjectScope("Tests", "Green", 0x00AA00))
        val client = p.hostSends(TabsColorInfo, host)
        assertEquals(RdProjectScope("Tests", "Green", 0x00AA00), client.scope)

        // Set from the host after the send, so the value reaches the client through the bound
        // property.
        host.foregroundColor.value = ColorKeyModel("FILE_COLOR_GREEN")
        assertEquals(ColorKeyModel("FILE_COLOR_GREEN"), client.foregroundColor.value)
        // Setting it from the client shows the property also flows from client to host, and that
        // null is carried as a value.
        client.foregroundColor.value = null
        assertNull(host.foregroundColor.value)
    }
}
