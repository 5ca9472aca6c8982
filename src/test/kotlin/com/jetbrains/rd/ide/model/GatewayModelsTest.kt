/*
 * Checks three gateway values sent from host to client with hostSends, and how their reactive
 * members behave around the send. For branding and exit customisation, some properties are set
 * before sending and some after, and the client sees both. The control center panel is sent empty
 * and then filled on the host. A focus signal on a nested tab is fired from the client and must
 * reach the host's handler.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeTabbedControl
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class GatewayModelsTest {
    @Test
    fun `branding, exit customisation and control center cross with their reactive members`() {
        val p = JoinedProtocols()
        val branding = GatewayClientBranding("Acme Gateway", IconModel("/icons/acme.svg"), GatewayHostnameDisplayKind.ShowLong)
        // This is set before sending, so it must travel with the initial value.
        branding.hostnameShort.set("dev-1")
        val gotBranding = p.hostSends(GatewayClientBranding, branding)
        // These are set after sending, so they reach the client through the bound properties
        // rather than in the sent value.
        branding.hostnameShortMaxLength.set(12)
        branding.hostnameLong.set("dev-1.acme.example")
        assertEquals(listOf<Any?>("Acme Gateway", IconModel("/icons/acme.svg"), GatewayHostnameDisplayKind.ShowLong),
            listOf(gotBranding.name, gotBranding.icon, gotBranding.hostnameShowKind))
        assertEquals(listOf<Any?>("dev-1", 12, "dev-1.acme.example"),
            listOf(gotBranding.hostnameShort.valueOrNull, gotBranding.hostnameShortMaxLength.valueOrNull, gotBranding.hostnameLong.valueOrNull))

        val exit = GatewayExitCustomizationInfo("acme.exit", "Leave?", "The dev environment stops.", false, "Stop", "Keep running", null)
        exit.primaryActionWillExit.set(true)
        // This is set through value rather than set(); both ways reach the client.
        exit.secondaryActionWillExit.value = false
        val gotExit = p.hostSends(GatewayExitCustomizationInfo, exit)
        // thirdActionWillExit is the only one of the three flags set after sending.
        exit.thirdActionWillExit.value = true
        assertEquals(listOf<Any?>("acme.exit", "Leave?", "The dev environment stops.", false, "Stop", "Keep running", null),
            with(gotExit) { listOf(key, title, text, exitSilently, primaryActionButtonText, secondaryActionButtonText, thirdActionButtonText) })
        assertEquals(listOf<Any?>(true, false, true),
            listOf(gotExit.primaryActionWillExit.valueOrNull, gotExit.secondaryActionWillExit.value, gotExit.thirdActionWillExit.value))

        val host = BackendControlCenterPanel()
        val client = p.hostSends(BackendControlCenterPanel, host)
        host.header.set(BeTabbedControl().apply { controlId.value = "header" })
        host.tabs.set(BeTabbedControl().apply { tabs.add(BeTabbedControl().apply { controlId.value = "General" }) })
        // The tab is added to the host's nested list after the tabs value was set, so the client's
        // list must receive it as a later change.
        host.tabs.valueOrNull!!.tabs.add(BeTabbedControl().apply { controlId.value = "Ports" })
        val header = client.header.valueOrNull
        assertInstanceOf(BeTabbedControl::class.java, header)
        assertEquals("header", header!!.controlId.value)
        assertEquals(listOf("General", "Ports"), client.tabs.valueOrNull!!.tabs.map { it.controlId.value })
        var focused = 0
        // The handler is on the host's second tab, which matches by position the client's second
        // tab fired below.
        host.tabs.valueOrNull!!.tabs[1].focus.advise(Lifetime.Eternal) { focused++ }
        client.tabs.valueOrNull!!.tabs[1].focus.fire(Unit)
        assertEquals(1, focused)
    }
}
