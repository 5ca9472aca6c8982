/*
 * Sends a terminal session from host to client with hostSends and drives each member in the
 * direction it is used. Input and size go from client to host; output, title, scroll, initial
 * state and closed go from host to client. The same input, output and state checks then run on a
 * terminal widget sent through its BeControl base, which must arrive as BeTerminalWidget. One
 * shared screen state value is used by both the session and the widget.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class TerminalTest {
    /**
     * The signals carry bytes as List<Byte>, so text is turned into that form. List equality then
     * compares contents, which comparing two ByteArray values would not.
     */
    private fun bytes(text: String) = text.toByteArray().toList()

    /**
     * A fixed screen state with one line holding one styled entry. It is sent as a whole value and
     * compared by equality.
     */
    private val state = BeTerminalScreenState(
        2, 1, null,
        listOf(BeTerminalLine(listOf(BeTerminalLineEntry("$ ", BeTerminalEntryStyle(BeTerminalColor(0x00FF00), null, 1)))))
    )

    @Test
    fun `a terminal session and its widget carry input, output and their state both ways`() {
        val p = JoinedProtocols()
        val host = RdTerminalSession(RdTerminalSessionOrigin.Frontend, listOf("bash", "-l"))
        val client = p.hostSends(RdTerminalSession, host)
        assertEquals(RdTerminalSessionOrigin.Frontend, client.origin)
        assertEquals(listOf("bash", "-l"), client.shellCommand)

        val input = ArrayList<List<Byte>>()
        // The host handler is registered before the client fires, so the input is recorded.
        host.input.advise(Lifetime.Eternal) { input.add(it) }
        client.input.fire(bytes("ls\n"))
        assertEquals(listOf(bytes("ls\n")), input)
        val output = ArrayList<List<Byte>>()
        client.output.advise(Lifetime.Eternal) { output.add(it) }
        host.output.fire(bytes("a.txt\n"))
        assertEquals(listOf(bytes("a.txt\n")), output)

        // Size is the one property here written from the client side.
        client.size.set(RdTerminalSize(120, 40))
        assertEquals(RdTerminalSize(120, 40), host.size.valueOrNull)
        host.title.set(RdTerminalTitle("bash"))
        host.scroll.set(3)
        host.initialState.set(state)
        host.closed.set(true)
        // All four were set on the host before any client read, so each read shows the last value
        // the host set.
        assertEquals(RdTerminalTitle("bash"), client.title.value)
        assertEquals(3, client.scroll.valueOrNull)
        assertEquals(state, client.initialState.value)
        assertEquals(true, client.closed.valueOrNull)

        val hostWidget = BeTerminalWidget(RdProjectId("p1"))
        // The widget is sent through its BeControl base with AbstractPolymorphic, so the next
        // assertion checks that the subtype is restored.
        val clientWidget = p.hostSends(AbstractPolymorphic(BeControl), hostWidget)
        assertInstanceOf(BeTerminalWidget::class.java, clientWidget)
        // The cast as a statement smart-casts clientWidget, so the widget's own members can be
        // used below.
        clientWidget as BeTerminalWidget
        assertEquals(RdProjectId("p1"), clientWidget.projectId)
        val widgetInput = ArrayList<List<Byte>>()
        hostWidget.input.advise(Lifetime.Eternal) { widgetInput.add(it) }
        clientWidget.input.fire(bytes("pwd\n"))
        assertEquals(listOf(bytes("pwd\n")), widgetInput)
        val widgetOutput = ArrayList<BeTerminalWidgetOutput>()
        clientWidget.output.advise(Lifetime.Eternal) { widgetOutput.add(it) }
        // Widget output is a value holding text and a content type string, unlike the session's
        // raw bytes.
        hostWidget.output.fire(BeTerminalWidgetOutput("/home\n", "NORMAL_OUTPUT"))
        assertEquals(listOf(BeTerminalWidgetOutput("/home\n", "NORMAL_OUTPUT")), widgetOutput)
        hostWidget.initialState.set(state)
        assertEquals(state, clientWidget.initialState.value)
    }
}
