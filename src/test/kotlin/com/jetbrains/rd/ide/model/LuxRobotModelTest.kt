/*
 * Checks that robot events called with sync on the client's luxRobotModel are run by the handler
 * set on the host, one call per event in the same order, including a wheel event with a null point
 * and a negative last value.
 */
package com.jetbrains.rd.ide.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LuxRobotModelTest {
    @Test
    fun `robot events called on the client reach the host's handler`() {
        val joined = JoinedProtocols()
        val received = ArrayList<LxRobotEvent>()
        joined.host.luxRobotModel.robotEvent.set { received += it }

        val events = listOf(
            LxRobotEvent(LxRobotEventType.MouseMove, 0, LxPoint(120.0, 45.5), 0),
            LxRobotEvent(LxRobotEventType.MousePress, 1024, LxPoint(120.0, 45.5), 0),
            LxRobotEvent(LxRobotEventType.MouseWheel, 0, null, -3))
        events.forEach { joined.client.luxRobotModel.robotEvent.sync(it) }
        assertEquals(events, received)
    }
}
