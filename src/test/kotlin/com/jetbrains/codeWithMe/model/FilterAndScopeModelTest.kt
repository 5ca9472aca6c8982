/*
 * Sends a filter model and a scope chooser from host to client through JoinedProtocols.hostSends.
 * It checks the fields that arrive, then checks that writes made on the client (an item's selected
 * flag, the chooser's selection and its everywhere flag) reach the host's objects.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.hostSends
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class FilterAndScopeModelTest {
    @Test
    fun `filter items and scope choices cross`() {
        val p = JoinedProtocols()
        val filter = FilterModel(listOf(
            FilterItemModel("Errors", IconModel("/icons/error.svg")).apply { selected.set(true) },
            FilterItemModel("Warnings", null).apply { selected.set(false) }))
        // hostSends returns the client's copy, so items here are the client-side items.
        val items = p.hostSends(FilterModel, filter).items
        // Each item contributes text, icon and selected flag in turn; the second item's icon is
        // null.
        assertEquals(listOf<Any?>("Errors", IconModel("/icons/error.svg"), true, "Warnings", null, false),
            items.flatMap { listOf(it.text, it.icon, it.selected.valueOrNull) })
        // The client sets the second item's flag to true although the host created it as false,
        // and the host copy must follow.
        items[1].selected.set(true)
        assertEquals(true, filter.items[1].selected.valueOrNull)

        val project = ScopeDescriptorModel("Project Files", IconModel("/icons/project.svg"), AbstractColor(0x3366CC))
        val everywhere = ScopeDescriptorModel("All Places", null, null)
        val host = ScopeChooserModel(listOf(project, everywhere))
        // The selection is set before sending, so it has to cross together with the model.
        host.selected.set(project)
        val client = p.hostSends(ScopeChooserModel, host)
        assertEquals(listOf(project, everywhere), client.scopes)
        // Checks the runtime class first, so that a mismatch fails on the type rather than on
        // equality.
        assertInstanceOf(ScopeDescriptorModel::class.java, client.selected.valueOrNull)
        assertEquals(project, client.selected.valueOrNull)

        client.selected.set(everywhere)
        client.isEverywhere.set(true)
        assertEquals(everywhere, host.selected.valueOrNull)
        assertEquals(true, host.isEverywhere.valueOrNull)
    }
}
