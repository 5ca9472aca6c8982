/*
 * Sends project-view panes from host to client and drives them from the client. For the async pane
 * it checks the constructor fields, the item map and the selection. It then checks the client's
 * calls and signals (activate, expand, expandByPath, expandById, select, navigate, navigateByPath)
 * against host handlers, which record into one list in call order. Drag and drop is answered by a
 * host handler whose result depends on the action's subtype. A second pane type is checked for its
 * control, sub ids, its own boolean expandByPath and a sub-id signal.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeTabbedControl
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ProjectViewTest {
    /**
     * Derives every descriptor field from parent, name and dir: the icon is icons/<name>.svg, the
     * path is /demo/<name>, the drop target is Directory or File, and some flags are dir or !dir.
     * Two calls with the same arguments must compare equal, which the map check below relies on.
     */
    private fun item(parent: Int?, name: String, dir: Boolean) = RdProjectViewItem(parent, RdProjectViewItemDescriptor(
        listOf(RdColoredFragment(name, null), RdColoredFragment(" ~/demo", 0x808080)), IconModel("icons/$name.svg"), dir, true, !dir, false,
        RdProjectScope("Project", "Blue", 0x336699), dir, "MODIFIED", "/demo/$name", 3, if (dir) RdDndTargetType.Directory else RdDndTargetType.File
    ))

    @Test
    fun `project view panes carry items, expansion, selection, navigation and drag and drop answered with its result`() {
        val p = JoinedProtocols()
        val host = RdProjectViewAsyncPane(true, "ProjectPane", "Project", 0, true, IconModel("icons/project.svg"), "ProjectViewPopupMenu")
        val client = p.hostSends(RdProjectViewAsyncPane, host)
        assertEquals(listOf(true, "ProjectPane", "Project", 0, true, IconModel("icons/project.svg"), "ProjectViewPopupMenu"),
            listOf(client.dndEnabled, client.id, client.name, client.weight, client.isDefaultPane, client.icon, client.popupActionGroup))

        // Items are keyed by id, and item 2 names 1 as its parent.
        host.items[1] = item(null, "src", true)
        host.items[2] = item(1, "Main.kt", false)
        // toMap takes a plain snapshot of the client's map to compare against.
        assertEquals(mapOf(1 to item(null, "src", true), 2 to item(1, "Main.kt", false)), client.items.toMap())
        host.selection.value = 2
        assertEquals(2, client.selection.value)

        val onHost = ArrayList<String>()
        host.expand.set { onHost.add("expand $it") }
        // Answers 1 only for "/demo/src" and -1 for any other path.
        host.expandByPath.set { if (it == "/demo/src") 1 else -1 }
        // Adds 100 to the file id's value, so RdFileId(7) gives 107.
        host.expandById.set { it.value + 100 }
        host.select.advise(Lifetime.Eternal) { onHost.add("select ${it.id}") }
        host.navigate.set { onHost.add("navigate ${it.id}") }
        host.navigateByPath.set { onHost.add("navigate ${it.path}") }
        host.activate.advise(Lifetime.Eternal) { onHost.add("activate") }
        // Calls run one at a time and sync waits for the reply, so onHost fills in call order. The
        // expand calls that return values are not recorded.
        client.activate.fire(Unit)
        client.expand.sync(1)
        assertEquals(1, client.expandByPath.sync("/demo/src"))
        assertEquals(107, client.expandById.sync(RdFileId(7)))
        client.select.fire(RdProjectViewSelectFromFrontend(2))
        client.navigate.sync(RdProjectViewNavigation(2))
        client.navigateByPath.sync(RdProjectViewNavigateByPath("/demo/src/Main.kt"))
        assertEquals(listOf("activate", "expand 1", "select 2", "navigate 2", "navigate /demo/src/Main.kt"), onHost)

        val actions = ArrayList<AbstractRdProjectViewDndAction>()
        // Records every action and returns a file result only for a backend-to-client drag,
        // mapping each source id to /tmp/<id>, so source [2] gives /tmp/2. Every other action gets
        // an empty result.
        host.dnd.set { action ->
            actions.add(action)
            if (action is DndFileFromBackendToClientFs) DndFileFromBackendToClientFsResult(action.source.map { RemoteFileAddress("/tmp/$it") })
            else DndEmptyResult()
        }
        val toClient = DndFileFromBackendToClientFs(listOf(2), RdDndActionType.Copy, RdDndOrderType.Into)
        val inside = DndItemsInsideSelf(listOf(2), 1, RdDndActionType.Move, RdDndOrderType.Before)
        val fromClient = DndFileFromClientFsToBackend(listOf(RemoteFileAddress("/home/a.txt")), 1, RdDndActionType.Copy, RdDndOrderType.After)
        val copied = client.dnd.sync(toClient)
        // The result type is checked before the cast on the next line.
        assertInstanceOf(DndFileFromBackendToClientFsResult::class.java, copied)
        assertEquals(listOf(RemoteFileAddress("/tmp/2")), (copied as DndFileFromBackendToClientFsResult).remoteFiles)
        assertInstanceOf(DndEmptyResult::class.java, client.dnd.sync(inside))
        assertInstanceOf(DndEmptyResult::class.java, client.dnd.sync(fromClient))
        // The recorded actions compare equal to the ones the client sent and stay in sending
        // order, so subtype and fields both survive the crossing.
        assertEquals(listOf(toClient, inside, fromClient), actions)

        // This pane has no dndEnabled argument, and its icon is null.
        val bePane = RdProjectViewBePane("Scope", "Scopes", 1, false, null, "ScopeViewPopupMenu")
        val clientBe = p.hostSends(RdProjectViewBePane, bePane)
        assertEquals(listOf("Scope", "Scopes", 1, false, null, "ScopeViewPopupMenu"),
            listOf(clientBe.id, clientBe.name, clientBe.weight, clientBe.isDefaultPane, clientBe.icon, clientBe.popupActionGroup))
        // The control and sub ids are set after the pane has crossed, so they reach the client as
        // later property changes.
        bePane.control.set(BeTabbedControl())
        bePane.subIds.set(listOf(RdPaneSubId("all", "All Files", null)))
        assertInstanceOf(BeTabbedControl::class.java, clientBe.control.valueOrNull)
        assertEquals(listOf("all"), clientBe.subIds.valueOrNull!!.map { it.subId })
        // Here expandByPath returns a Boolean: true for any path starting with /demo.
        bePane.expandByPath.set { it.startsWith("/demo") }
        assertTrue(clientBe.expandByPath.sync("/demo/src"))
        val subIds = ArrayList<String?>()
        bePane.setSubId.advise(Lifetime.Eternal) { subIds.add(it) }
        clientBe.setSubId.fire("all")
        // The sub id fired on the client reaches the host advisor once.
        assertEquals(listOf("all"), subIds)
    }
}
