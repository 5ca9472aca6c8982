/*
 * Sends a settings session from host to client and checks that its two lists arrive intact. Five
 * client signals (one of them fired twice, once with null) must reach host listeners in order. A
 * configurable model put in the host map and then filled with nested components, a top component,
 * a controller and a modified flag must show all of them on the client, with signals crossing both
 * ways. Finally a polymorphic settings-editor group is sent and must arrive as its concrete
 * subclass.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeTabbedControl
import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.ide.model.hostSends
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class RemoteSettingsSessionTest {
    @Test
    fun `a settings session's configurables and their components cross, and its actions reach the other side`() {
        val p = JoinedProtocols()
        val info = ConfigurableInfo("editor", null, "Editor", "Editor settings", listOf(ConfigurableChild("editor.general")), 10, true, RdProjectId("p1"), "org.a.EditorConfigurable")
        val group = ConfigurableGroupInfo("appearance", "root", 5, "Appearance", "Look and feel")
        // The two lists are constructor values, compared on the client by equality.
        val host = RemoteSettingsSession(listOf(info), listOf(group))
        val client = p.hostSends(RemoteSettingsSession, host)
        assertEquals(listOf(info), client.allHostSettings)
        assertEquals(listOf(group), client.groupInfos)

        val actions = ArrayList<String>()
        host.show.advise(Lifetime.Eternal) { actions.add("show") }
        host.navigate.advise(Lifetime.Eternal) { actions.add("navigate $it") }
        host.updateSpotlights.advise(Lifetime.Eternal) { actions.add("spotlight $it") }
        host.apply.advise(Lifetime.Eternal) { actions.add("apply") }
        host.cancel.advise(Lifetime.Eternal) { actions.add("cancel") }
        client.show.fire(Unit)
        client.navigate.fire("editor")
        client.updateSpotlights.fire("font")
        // updateSpotlights accepts null, and the listener records it as "spotlight null".
        client.updateSpotlights.fire(null)
        client.apply.fire(Unit)
        client.cancel.fire(Unit)
        // The expected order is the fire order: show, navigate, two spotlights, apply, cancel.
        assertEquals(listOf("show", "navigate editor", "spotlight font", "spotlight null", "apply", "cancel"), actions)

        val model = ConfigurableModel("editor")
        // The model goes into the map before its nested properties are set, so each of those sets
        // has to reach the client as a later change.
        host.configurablesModels["editor"] = model
        val component = ConfigurableComponent()
        model.contentComponent.set(component)
        component.content.set(EmptyConfigurableComponentContent())
        val top = TopComponentModel()
        model.topComponentModel.set(top)
        top.topComponent.set(BeTabbedControl())
        top.topComponentControllerModel.set(TopComponentControllerModel())
        model.isModified.set(true)
        // getValue throws if the key is missing, so the map entry's arrival is checked as well.
        val seen = client.configurablesModels.getValue("editor")
        assertEquals("editor", seen.id)
        assertInstanceOf(EmptyConfigurableComponentContent::class.java, seen.contentComponent.value!!.content.valueOrNull)
        assertInstanceOf(BeTabbedControl::class.java, seen.topComponentModel.value!!.topComponent.valueOrNull)
        assertEquals(true, seen.isModified.value)
        val progress = ArrayList<Boolean>()
        // The client advises the controller's signal on its copy and the host fires, so this
        // checks host-to-client delivery through three levels of nesting.
        seen.topComponentModel.value!!.topComponentControllerModel.valueOrNull!!.showProgress.advise(Lifetime.Eternal) { progress.add(it) }
        top.topComponentControllerModel.valueOrNull!!.showProgress.fire(true)
        assertEquals(listOf(true), progress)
        var applied = 0
        model.apply.advise(Lifetime.Eternal) { applied++ }
        // apply goes the other way: fired on the client, counted once on the host.
        seen.apply.fire(Unit)
        assertEquals(1, applied)

        // With the polymorphic serializer for the base type, the result must come back as
        // SettingsEditorGroupModel rather than the base.
        val editors = p.hostSends(AbstractPolymorphic(SettingsEditorModelBase),
            SettingsEditorGroupModel(listOf(NamedEditor("General", SimpleSettingsEditorModel(BeTabbedControl())))))
        assertInstanceOf(SettingsEditorGroupModel::class.java, editors)
        val editor = (editors as SettingsEditorGroupModel).editors.single()
        assertEquals("General", editor.name)
        // Checks that the nested control inside the named editor keeps its concrete class.
        assertInstanceOf(BeTabbedControl::class.java, editor.editor.component)
    }
}
