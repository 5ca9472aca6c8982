package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdFault
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ProtocolTest {
    private fun response() = RdCefResponse(0, 200, "OK", "text/html", 4, null, listOf(RdCefHeader("Server", "test")))

    @Test
    fun `a call started on one side is answered by the other side's handler, or fails with its error`() {
        val sides = JoinedProtocols()
        val onHost = response().also { sides.host.bindStatic(it, "response") }
        val onClient = response().also { sides.client.bindStatic(it, "response") }
        onHost.nextDataChunk.set { chunk -> if (chunk < 2) byteArrayOf(chunk.toByte(), 42) else error("no chunk $chunk") }

        assertArrayEquals(byteArrayOf(1, 42), onClient.nextDataChunk.sync(1))
        val fault = assertThrows(RdFault::class.java) { onClient.nextDataChunk.sync(2) }
        assertEquals("no chunk 2", fault.message)
    }
}
