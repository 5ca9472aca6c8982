/*
 * Drives a collaboration session from both sides. The host fires eight signals (registration, URL,
 * theme, keymap, color scheme, kick, close popups and subscribe), which the client collects in one
 * list. The client fires window deactivation back to the host. Client OS and graphics devices set
 * on the client reach the host, and an open project with a guest-acceptance handler is checked on
 * the client. Smaller models are sent one by one: user properties written back from the client,
 * connection status and a termination signal, and an HTML message.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.highlighterRegistration.ColorsSchemeColorEntry
import com.jetbrains.ide.model.highlighterRegistration.IdeaTextAttributes
import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.LxAffineTransform
import com.jetbrains.rd.ide.model.LxRect
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RemoteControlSessionTest {
    /**
     * The same font preferences are used for both halves of the fonts-related options.
     */
    private val fonts = FontPreferencesModel(listOf("JetBrains Mono"), listOf("JetBrains Mono"), listOf(FontFamily2Size("JetBrains Mono", 13f)), null, null, true, 1.2f)
    /**
     * One scheme value serves both as the theme's scheme and as the value fired on its own.
     */
    private val scheme = RemoteControlEditorColorScheme(
        "Darcula", true,
        listOf(TextAttributesPair("KEYWORD", IdeaTextAttributes(AbstractColor(0xCC7832), null, 1))),
        listOf(ColorsSchemeColorEntry("CARET_COLOR", AbstractColor(0xBBBBBB))),
        FontsRelatedOptionsModel(fonts, fonts),
        listOf(MetaProperty("created", "2024"))
    )

    @Test
    fun `a collaboration session's registration, client info, projects, host look and user actions cross`() {
        val p = JoinedProtocols()
        val host = RemoteControlSession()
        val client = p.hostSends(RemoteControlSession, host)
        // Every client advisor writes into onClient, and all of them are attached before the host
        // fires, so the list order is the fire order.
        val onClient = ArrayList<Any>()
        val onHost = ArrayList<Any>()
        client.register.advise(Lifetime.Eternal) { onClient.add(it) }
        client.openUrl.advise(Lifetime.Eternal) { onClient.add(it) }
        client.setHostTheme.advise(Lifetime.Eternal) { onClient.add(it) }
        client.setHostKeymap.advise(Lifetime.Eternal) { onClient.add(it) }
        client.setHostEditorColorScheme.advise(Lifetime.Eternal) { onClient.add(it) }
        client.kickUser.advise(Lifetime.Eternal) { onClient.add(it) }
        client.closeAllPopups.advise(Lifetime.Eternal) { onClient.add("popups closed") }
        client.subscribeOnWindowDeactivation.advise(Lifetime.Eternal) { onClient.add("subscribe $it") }
        host.windowDeactivated.advise(Lifetime.Eternal) { onHost.add("deactivated $it") }

        val theme = RemoteControlUiTheme("darcula", byteArrayOf(123, 125), scheme, "Darcula", "Inter", 13f)
        // Listed in the same order as the fires below, so indices 0 to 5 match the casts and the
        // combined expectation.
        val sent = listOf(
            RemoteRegisterData("IU", "Register to continue", false),
            OpenUrlParameters(RdProjectId("p1"), "https://a.test/", null),
            theme,
            RemoteControlKeymap("macOS"),
            scheme,
            RdUserModel("u2", "Bob")
        )
        host.register.fire(sent[0] as RemoteRegisterData)
        host.openUrl.fire(sent[1] as OpenUrlParameters)
        host.setHostTheme.fire(theme)
        host.setHostKeymap.fire(sent[3] as RemoteControlKeymap)
        host.setHostEditorColorScheme.fire(scheme)
        host.kickUser.fire(sent[5] as RdUserModel)
        host.closeAllPopups.fire(Unit)
        // Subscribe goes host to client and deactivation goes client to host; both carry the
        // number 4.
        host.subscribeOnWindowDeactivation.fire(4)
        client.windowDeactivated.fire(4)
        // Expects the six values in sent order, followed by the two strings from the unit and int
        // signals.
        assertEquals(sent + listOf("popups closed", "subscribe 4"), onClient)
        assertInstanceOf(RemoteControlUiTheme::class.java, onClient[2])
        assertEquals(listOf("deactivated 4"), onHost)

        // One device with one configuration, checked by value equality after crossing.
        val devices = listOf(RemoteGraphicsDeviceModel("screen0", listOf(
            RemoteGraphicsConfigurationModel("screen0", LxRect(0, 0, 1920, 1080), LxAffineTransform(doubleArrayOf(2.0, 0.0, 0.0, 2.0, 0.0, 0.0)), LxAffineTransform(doubleArrayOf(1.0, 0.0, 0.0, 1.0, 0.0, 0.0)))
        ), 0))
        // Both properties are set on the client and read on the host.
        client.clientOsInfo.set(ClientOSInfo(ClientOS.Linux, true, false))
        client.graphicsDevices.set(devices)
        assertEquals(ClientOSInfo(ClientOS.Linux, true, false), host.clientOsInfo.valueOrNull)
        assertEquals(devices, host.graphicsDevices.valueOrNull)

        val project = RemoteControlProjectInfo(RdProjectId("p1"), "demo", "/work/demo")
        // The handler is set before the project is added to the list. It accepts only a guest
        // whose name equals the string checked here, and the client's call below passes that name.
        project.acceptGuest.set { it.guestName == "Bob" }
        host.openProjects.add(project)
        // Set after the add, so it reaches the client as a later change.
        project.allowGuests.set(true)
        val seen = client.openProjects.single()
        assertEquals(listOf(RdProjectId("p1"), "demo", "/work/demo"), listOf(seen.projectId, seen.projectName, seen.projectPath))
        assertEquals(true, seen.allowGuests.valueOrNull)
        assertTrue(seen.acceptGuest.sync(RemoteControlGuestJoinRequest("Bob")))

        val hostUser = RdUserProperties()
        // hostSends returns the client copy; writing connected on it must show up in the host
        // object.
        p.hostSends(RdUserProperties, hostUser).connected.set(true)
        assertEquals(true, hostUser.connected.valueOrNull)
        val hostConnection = ConnectionModel()
        val clientConnection = p.hostSends(ConnectionModel, hostConnection)
        val terminated = ArrayList<Terminated>()
        clientConnection.terminated.advise(Lifetime.Eternal) { terminated.add(it) }
        hostConnection.sessionStatus.set(CWMSessionStatus.Connected)
        // The status is set and the signal fired on the host after the client has advised its
        // copy.
        hostConnection.terminated.fire(Terminated(GuestTerminationReason.Kicked, "bye"))
        assertEquals(CWMSessionStatus.Connected, clientConnection.sessionStatus.value)
        assertEquals(listOf(Terminated(GuestTerminationReason.Kicked, "bye")), terminated)
        val message = HtmlMessage(HtmlMessagePlace.Dialog, "Welcome", "<b>hi</b>")
        val arrived = p.hostSends(HtmlMessage, message)
        // Only the three plain fields are compared after crossing.
        assertEquals(listOf(HtmlMessagePlace.Dialog, "Welcome", "<b>hi</b>"), listOf(arrived.place, arrived.title, arrived.htmlContent))
    }
}
