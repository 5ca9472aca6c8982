/*
 * Checks that hostInfoModel's hostIdeInfo starts empty on the client, and that a value set on the
 * host then arrives there equal.
 */
package com.jetbrains.rd.ide.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class HostInfoModelTest {
    @Test
    fun `host ide info set by the host arrives on the client`() {
        val joined = JoinedProtocols()
        val client = joined.client.hostInfoModel
        // Nothing has been set on either side yet, so the client has no value.
        assertNull(client.hostIdeInfo.valueOrNull)

        val info = HostIdeInfo("IU", "meta", "Linux", "6.1")
        joined.host.hostInfoModel.hostIdeInfo.set(info)
        assertEquals(info, client.hostIdeInfo.valueOrNull)
    }
}
