/*
 * Checks a CEF browser model sent from host to client. Its constructor values arrive, properties
 * set on the host reach the client, commands flow host to client and events client to host. Calls
 * made with sync on the client are answered by handlers set on the host, including a nested call
 * on the returned response. It ends by sending a BeRdCefBrowser through the BeControl polymorphic
 * serializer and checking that the client gets that subtype and follows a later change to enabled.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RdCefBrowserTest {
    private val frame = RdCefFrame("f1", "main", "https://a.test/", true, false, null)
    /**
     * Shared by the resource-request call and the before-browse event; it carries a header list
     * and a two-byte body, and the before-browse event that holds it takes part in the
     * event-equality check at the end of the event section.
     */
    private val request = RdCefRequest(7, "https://a.test/app.js", "POST", listOf(RdCefHeader("Accept", "*/*")), byteArrayOf(1, 2), 0)

    @Test
    fun `a browser's state, commands and events cross, its calls are answered by the other side, and its control crosses`() {
        val p = JoinedProtocols()
        val router = RdCefMessageRouter(1, "cefQuery", "cefQueryCancel")
        val host = RdCefBrowser(listOf(router), true)
        val client = p.hostSends(RdCefBrowser, host)
        assertEquals(listOf(router), client.messageRouters)
        assertTrue(client.createImmediately)

        host.url.set("https://a.test/")
        host.backgroundColor.set(AbstractColor(0x20202020))
        host.navigationDisabled.set(true)
        assertEquals("https://a.test/", client.url.valueOrNull)
        assertEquals(AbstractColor(0x20202020), client.backgroundColor.valueOrNull)
        assertEquals(true, client.navigationDisabled.valueOrNull)

        val commands = ArrayList<RdCefCommand>()
        client.command.advise(Lifetime.Eternal) { commands.add(it) }
        val sentCommands = listOf(RdCefLoadUrlCommand(), RdCefExecuteJavaScriptCommand("go()", "https://a.test/", 3))
        sentCommands.forEach { host.command.fire(it) }
        assertEquals(sentCommands, commands)

        val events = ArrayList<RdCefEvent>()
        host.event.advise(Lifetime.Eternal) { events.add(it) }
        val sentEvents = listOf(
            RdCefOnLoadStartEvent(frame, 1),
            RdCefOnLoadingStateChangeEvent(true, false, false),
            RdCefOnLoadErrorEvent(frame, -105, "NAME_NOT_RESOLVED", "https://b.test/"),
            RdCefOnLoadEndEvent(frame, 200),
            RdCefOnBeforeBrowseEvent(frame, request, true, false)
        )
        sentEvents.forEach { client.event.fire(it) }
        // Comparing classes first fails on a wrong subtype before the full value comparison runs.
        assertEquals(sentEvents.map { it::class }, events.map { it::class })
        assertEquals(sentEvents, events)

        // The handler builds its response from the request it got and sets nextDataChunk on that
        // response before returning it, so the client can call that member on its copy; for n = 3
        // it gives the bytes 0, 1, 2.
        host.resourceRequest.set { req ->
            RdCefResponse(0, 200, "OK", "text/javascript", 4, null, listOf(RdCefHeader("X-Url", req.baseRequest.url)))
                .also { it.nextDataChunk.set { n -> ByteArray(n) { i -> i.toByte() } } }
        }
        val response = client.resourceRequest.sync(RdCefResourceRequest(request, frame))
        assertEquals(200, response.status)
        assertEquals(listOf(RdCefHeader("X-Url", "https://a.test/app.js")), response.headers)
        assertArrayEquals(byteArrayOf(0, 1, 2), response.nextDataChunk.sync(3))

        // Answers with the request text and the frame's name: request "ping" from the frame named
        // "main" gives "ping from main".
        host.query.set { q -> RdCefQueryResponse("${q.request} from ${q.frame.name}") }
        assertEquals(RdCefQueryResponse("ping from main"), client.query.sync(RdCefQuery(1, frame, 5L, "ping", false)))

        val hostControl = BeRdCefBrowser(7)
        // The control goes through AbstractPolymorphic(BeControl), so the client has to rebuild it
        // by its type id as BeRdCefBrowser.
        val clientControl = p.hostSends(AbstractPolymorphic(BeControl), hostControl)
        assertInstanceOf(BeRdCefBrowser::class.java, clientControl)
        assertEquals(7, (clientControl as BeRdCefBrowser).browserId)
        hostControl.enabled.set(false)
        assertFalse(clientControl.enabled.value)
    }
}
