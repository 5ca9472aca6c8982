/*
 * Sends a notification group and a notification from host to client and compares every plain
 * field. It then checks both directions of the notification's live parts: a hyperlink event fired
 * on the client reaches the host's listener, and an expiry set on the host reaches the client.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.notifications.RdNotificationEntryType
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.ide.model.roundTrip
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NewNotificationModelTest {
    /**
     * Lists the plain fields compared on both copies; messageHyperlinkActivated and isExpired are
     * not in the list and are checked separately below.
     */
    private fun NewNotificationModel.values() = listOf(projectId, title, message, type, notificationGroupId, isImportant,
        isSuggestionType, isImportantSuggestion, suppressShowingPopup, icon, actions, toolwindowId, timestamp)

    @Test
    fun `a notification crosses, its hyperlinks reach the host and its expiry the client`() {
        val p = JoinedProtocols()
        val group = RdNotificationGroupModel("Vcs.Push", RdNotificationDisplayType.StickyBalloon, true, "Version Control", false, "Push results")
        // The group is compared by value after crossing, and the notification refers to it only
        // through group.id.
        assertEquals(group, roundTrip(RdNotificationGroupModel, group, p.host, p.client))

        val notification = NewNotificationModel(RdProjectId("project-1"), "Push rejected", "<a href=\"update\">Update</a> first",
            RdNotificationEntryType.Error, group.id, true, false, true, false, IconModel("/icons/push.svg"),
            listOf(ActionRegistrationModel("Vcs.UpdateProject", "Update"), ActionRegistrationModel("Vcs.ShowLog", "Show Log")),
            "Version Control", 1_700_000_000_000L)
        val arrived = p.hostSends(NewNotificationModel, notification)
        // Both lists are built with the same helper, so any field missing from it goes unchecked.
        assertEquals(notification.values(), arrived.values())

        val links = ArrayList<HyperLinkEvent>()
        // The listener is on the host's original object and the event is fired on the client's
        // copy.
        notification.messageHyperlinkActivated.advise(Lifetime.Eternal) { links += it }
        arrived.messageHyperlinkActivated.fire(HyperLinkEvent("update", "Update"))
        assertEquals(listOf(HyperLinkEvent("update", "Update")), links)

        // Expiry goes the other way, from the host's value to the client's copy.
        notification.isExpired.value = true
        assertEquals(true, arrived.isExpired.value)
    }
}
