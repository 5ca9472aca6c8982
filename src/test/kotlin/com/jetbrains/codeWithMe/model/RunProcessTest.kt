/*
 * Checks, in one test, that a run process model sent from host to client with hostSends arrives
 * with its constructor values. It then checks that the model's signals and properties carry
 * console output, guest input, termination and exit code in the direction each is used. It goes on
 * to the runner layout contents, a console info value and a content model bound by name on both
 * sides. It ends with test tree events fired over two polymorphic signals. Each step reads the
 * other side's copy right after writing, so the assertions rely on delivery finishing inside the
 * call.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeTabbedControl
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class RunProcessTest {
    @Test
    fun `a run process, its contents and console, and its test tree events cross as their own types, in order`() {
        val p = JoinedProtocols()
        val layout = RunnerLayoutUiModel()
        val host = BackendRunProcessModel(42L, "Run demo", "Application", "demo", "JUnit", true, "Run", "defaultRunRunner", null,
            ExecutionConsoleKind.Text, layout, 1234, "Run", TextControlId("console-42"), BeTabbedControl(), SessionPortForwarding())
        // The layout handed to the host model is the same object edited later, so adding to
        // layout.contents must show up under client.runnerLayoutUiModel, which the contents check
        // below relies on.
        val client = p.hostSends(BackendRunProcessModel, host)
        // Comparing one list against another gives a single failure that shows every mismatched
        // field at once. The console control is left out and checked only by type on its own.
        assertEquals(listOf(42L, "Run demo", "Application", "demo", "JUnit", true, "Run", "defaultRunRunner", null, ExecutionConsoleKind.Text, 1234, "Run", TextControlId("console-42")),
            listOf(client.executionId, client.displayName, client.configurationTypeId, client.configurationName, client.testFramework, client.idBased, client.executorId,
                client.runnerId, client.externalSystemInfo, client.executionConsoleKind, client.processId, client.contentToolWindowId, client.consoleTextControlId))
        assertInstanceOf(BeTabbedControl::class.java, client.languageConsoleBeControl)

        val output = ArrayList<OutputMessage>()
        // The client handler is registered before the host fires, since a signal hands each fire
        // only to the handlers present at that moment.
        client.consoleOutput.advise(Lifetime.Eternal) { output.add(it) }
        // The second message has a null content type name, so the nullable field crosses as well
        // as a set one.
        val messages = listOf(OutputMessage("hello\n", ConsoleViewContentTypeModel("NORMAL_OUTPUT")), OutputMessage("oops\n", ConsoleViewContentTypeModel(null)))
        messages.forEach { host.consoleOutput.fire(it) }
        assertEquals(messages, output)
        val fromGuest = ArrayList<String>()
        // Both host handlers append to one list, so the assertion also fixes the order: the typed
        // input first, then the terminate marker.
        host.guestInput.advise(Lifetime.Eternal) { fromGuest.add(it) }
        host.terminateFromFrontend.advise(Lifetime.Eternal) { fromGuest.add("terminate") }
        client.guestInput.fire("y\n")
        client.terminateFromFrontend.fire(Unit)
        assertEquals(listOf("y\n", "terminate"), fromGuest)
        // The client's valueOrNull stays null until the host sets the exit code. 130 is simply the
        // value expected back.
        host.exitCode.set(130)
        assertEquals(130, client.exitCode.valueOrNull)

        // The content is added to the host layout after the process was sent. The !! below fails
        // if the layout itself never reached the client.
        layout.contents.add(RunnerContentModel(BeTabbedControl(), ActionRegistrationModel("Rerun", "Rerun"), "Console", IconModel("icons/console.svg"), true, "ConsoleContent", 1, "center", false))
        val content = client.runnerLayoutUiModel!!.contents.single()
        assertInstanceOf(BeTabbedControl::class.java, content.component)
        assertEquals(listOf(ActionRegistrationModel("Rerun", "Rerun"), "Console", IconModel("icons/console.svg"), true, "ConsoleContent", 1, "center", false),
            listOf(content.actions, content.displayName, content.icon, content.closable, content.id, content.tabIndex, content.placeInGrid, content.defaultIsMinimized))
        // ConsoleInfo is sent on its own. hostSends gives it a fresh property name, so it does not
        // collide with the earlier send.
        val console = p.hostSends(ConsoleInfo, ConsoleInfo(ExecutionConsoleKind.Component, TextControlId("console-43"), BeTabbedControl()))
        assertEquals(listOf(ExecutionConsoleKind.Component, TextControlId("console-43")), listOf(console.executionConsoleKind, console.consoleTextControlId))
        assertInstanceOf(BeTabbedControl::class.java, console.beModel)
        // Unlike hostSends, the content model is bound directly on both protocols under the same
        // name. The project name and first module are set on the host before binding, and the
        // check below shows they still reach the client.
        val hostContent = RdContentModel().apply { projectName.set("demo"); moduleNames.add("app") }.also { p.host.bindStatic(it, "content") }
        val clientContent = RdContentModel().also { p.client.bindStatic(it, "content") }
        assertEquals(listOf("app"), hostContent.moduleNames.toList())
        hostContent.moduleNames.add("lib")
        hostContent.contentRoots.add("/work/demo")
        hostContent.moduleRoots.add("/work/demo/app")
        assertEquals(listOf("demo", listOf("app", "lib"), listOf("/work/demo"), listOf("/work/demo/app")),
            listOf(clientContent.projectName.valueOrNull, clientContent.moduleNames.toList(), clientContent.contentRoots.toList(), clientContent.moduleRoots.toList()))
        // The host list is checked again to show that syncing with the client added nothing back
        // on the host side.
        assertEquals(listOf("app", "lib"), hostContent.moduleNames.toList())

        val arrived = ArrayList<Any>()
        // Wrapping in AbstractPolymorphic lets each subtype of TestsModel or NodeEvent be written
        // with its type and read back as that subtype.
        val tests = RdSignal(AbstractPolymorphic(TestsModel)).also { p.host.bindStatic(it, "tests") }
        val nodes = RdSignal(AbstractPolymorphic(NodeEvent)).also { p.host.bindStatic(it, "nodes") }
        // The client signals use the same names as the host's, and both handlers append to one
        // list. The list therefore records arrival order across the two signals.
        RdSignal(AbstractPolymorphic(TestsModel)).also { p.client.bindStatic(it, "tests") }.advise(Lifetime.Eternal) { arrived.add(it) }
        RdSignal(AbstractPolymorphic(NodeEvent)).also { p.client.bindStatic(it, "nodes") }.advise(Lifetime.Eternal) { arrived.add(it) }
        val events = listOf(
            Started("demo tests", 42L),
            SuiteTreeStarted("java:suite://DemoTest", null, "DemoTest", "1", 42L),
            SuiteTreeNodeAdded(false, "java:test://DemoTest/ok", "1", "ok", "2", 42L),
            TestStarted("java:test://DemoTest/ok", "1", "ok", "2", 42L),
            TestOutput("checking\n", true, "ok", "2", 42L),
            TestFinished(12L, "ok", "2", 42L),
            TestFailure("expected 1", "at DemoTest.bad", false, "1", "2", "bad", "3", 42L),
            TestIgnore("later", null, "skipped", "4", 42L),
            Finished("demo tests", 42L)
        )
        // Events that are TestsModel go on the tests signal and the rest are cast to NodeEvent. An
        // event of neither type would fail the cast.
        events.forEach { if (it is TestsModel) tests.fire(it) else nodes.fire(it as NodeEvent) }
        // Comparing classes first gives a clearer failure if a subtype arrived as another type,
        // before the full equality check runs.
        assertEquals(events.map { it::class }, arrived.map { it::class })
        assertEquals(events, arrived)
    }
}
