/*
 * Exercises port-forwarding models between host and client. The first test sends an empty session
 * and then fills its forwarded and exposed port lists on the host. It checks that port state and
 * connections added on the client reach the host, that a connection signal fired on the client
 * reaches the host, and that a suggestion's nested forwarded and exposed port infos stay linked in
 * both directions. The second test puts sessions on each side before a join and checks that later
 * ports added from either side land in the right session on both sides.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.UUID

class PortForwardingTest {
    /**
     * Shared by both tests. Variants are made with copy(hostPortNumber = ...), so the sessions
     * below can hold ports that differ only in that number.
     */
    private val portId = RdPortId(8080, UUID(1, 2))

    @Test
    fun `forwarded and exposed ports and a suggestion cross with their state, connections and signals`() {
        val p = JoinedProtocols()
        val host = SessionPortForwarding()
        // The session crosses while still empty, so every port below checks that list additions
        // made after the send propagate.
        val client = p.hostSends(SessionPortForwarding, host)

        val port = RdForwardedPort(portId, RdPortType.Tcp, RdPortDirectionType.HostToClient, 8080, PortStrategy.Free, arrayOf("web", "api"), RdSocketAddress("localhost", 8080))
        host.forwardedPorts.add(port)
        val forwarded = client.forwardedPorts.single()
        // labels is left out of this list and compared separately with assertArrayEquals, because
        // Kotlin arrays use identity in equals.
        assertEquals(listOf(portId, RdPortType.Tcp, RdPortDirectionType.HostToClient, 8080, PortStrategy.Free, RdSocketAddress("localhost", 8080)),
            listOf(forwarded.portId, forwarded.type, forwarded.directionType, forwarded.portNumber, forwarded.portStrategy, forwarded.desiredSocketAddress))
        assertArrayEquals(arrayOf("web", "api"), forwarded.labels)
        // The client writes the port state and the host's original port object must show it.
        forwarded.rdPortState.set(RdPortState(SocketState.Open, RdSocketAddress("127.0.0.1", 18080), null))
        assertEquals(RdPortState(SocketState.Open, RdSocketAddress("127.0.0.1", 18080), null), port.rdPortState.valueOrNull)

        // A connection added on the client's port appears in the host port's list; single() also
        // asserts that there is exactly one.
        forwarded.connections.add(RdConnection("c1", 51000))
        val connection = port.connections.single()
        assertEquals(listOf("c1", 51000), listOf(connection.connectionId, connection.clientInitiatedPortNumber))
        val traffic = ArrayList<Int>()
        connection.toServerSocket.advise(Lifetime.Eternal) { traffic.add(it.counter) }
        // The host advises its own connection object and the client fires on its copy, so the
        // counter 1 is recorded on the host.
        forwarded.connections.single().toServerSocket.fire(DebugTrafficInfo(1, byteArrayOf(7)))
        assertEquals(listOf(1), traffic)

        val exposed = RdExposedPort(portId, 8080)
        host.exposedPorts.add(exposed)
        // The URL is set after the port was added, so it crosses as a later property change rather
        // than as part of the add.
        exposed.exposedUrl.set("https://8080.a.test/")
        assertEquals(listOf(portId, 8080, "https://8080.a.test/"), client.exposedPorts.single().let { listOf(it.portId, it.hostPortNumber, it.exposedUrl.valueOrNull) })

        val suggestion = PortForwardingSuggestion(UUID(3, 4), 8080)
        val suggested = p.hostSends(PortForwardingSuggestion, suggestion)
        assertEquals(listOf(UUID(3, 4), 8080), listOf(suggested.suggestionId, suggested.hostPortNumber))
        // The nested info is set on the host, then its clientPortNumber is written through the
        // client's copy, and the host reads back 18080. The nested object stays bound in both
        // directions.
        suggestion.forwardedPort.set(ForwardedRdPortInfo(portId))
        suggested.forwardedPort.value!!.clientPortNumber.set(18080)
        assertEquals(18080, suggestion.forwardedPort.value!!.clientPortNumber.valueOrNull)
        suggestion.exposedPorts.add(ExposedRdPortInfo(portId))
        suggestion.exposedPorts.single().exposedUrl.set("https://8080.a.test/")
        assertEquals("https://8080.a.test/", suggested.exposedPorts.single().exposedUrl.valueOrNull)
        var scratches = 0
        suggestion.generateHttpScratch.advise(Lifetime.Eternal) { scratches++ }
        // The signal is fired on the client's suggestion and counted once on the host.
        suggested.generateHttpScratch.fire(Unit)
        assertEquals(1, scratches)
    }

    @Test
    fun `debugger port forwarding sessions put on each side before the join stay apart, and later ports reach the right one`() {
        // The two protocols start apart, and each one gets its own model and session before the
        // join.
        val host = Protocol("host")
        val client = Protocol("client")
        val hostModel = host.getOrCreateExtension(DebuggerModel::class) { DebuggerModel() }
        val clientModel = client.getOrCreateExtension(DebuggerModel::class) { DebuggerModel() }
        val session = SessionPortForwarding().apply { exposedPorts.add(RdExposedPort(portId, 8080)) }
        // The host keeps key 1 with one exposed port (8080) and the client keeps key 2, empty.
        hostModel.pfSessions[1] = session
        clientModel.pfSessions[2] = SessionPortForwarding()
        // After the join, each side is expected to hold both keys, with the host's session 1 and
        // the client's session 2.
        Protocol.join(host, client)

        // Three additions come from different sides: 9090 from the host into its own session, 7070
        // from the client into session 1, and 6060 from the host into session 2.
        session.exposedPorts.add(RdExposedPort(portId.copy(hostPortNumber = 9090), 9090))
        clientModel.pfSessions[1]!!.exposedPorts.add(RdExposedPort(portId.copy(hostPortNumber = 7070), 7070))
        hostModel.pfSessions[2]!!.exposedPorts.add(RdExposedPort(portId.copy(hostPortNumber = 6060), 6060))
        for (model in listOf(hostModel, clientModel)) {
            // Session 1 must list 8080, 9090 and 7070 in that order on both sides, and session 2
            // only 6060.
            assertEquals(listOf(8080, 9090, 7070), model.pfSessions[1]!!.exposedPorts.map { it.hostPortNumber })
            assertEquals(listOf(6060), model.pfSessions[2]!!.exposedPorts.map { it.hostPortNumber })
        }
    }
}
