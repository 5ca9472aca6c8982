/*
 * Sends an EditorGutterTextAnnotationsModel from host to client and checks its three provider
 * signals, its two calls and its action signal. The client calls getLinesAnnotations and
 * getCustomLineNumbers with sync. The host handlers record each position they are asked for and
 * return fixed results, which must arrive equal and with their list items as their own types. The
 * last step fires an action from the client and checks that the host receives it.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class EditorGutterTextAnnotationsModelTest {
    @Test
    fun `providers come and go and the client's gutter questions are answered`() {
        val p = JoinedProtocols()
        val host = EditorGutterTextAnnotationsModel()
        val client = p.hostSends(EditorGutterTextAnnotationsModel, host)
        val events = ArrayList<String>()
        // All three handlers append to one list, so the assertion checks both the events and their
        // order across the three signals.
        client.onProviderAdded.advise(Lifetime.Eternal) { events += "added $it" }
        client.onProviderRemoved.advise(Lifetime.Eternal) { events += "removed $it" }
        client.onProviderClosed.advise(Lifetime.Eternal) { events += "closed $it" }
        host.onProviderAdded.fire(1)
        host.onProviderAdded.fire(2)
        host.onProviderRemoved.fire(1)
        host.onProviderClosed.fire(2)
        assertEquals(listOf("added 1", "added 2", "removed 1", "closed 2"), events)

        val version = AbstractDocumentVersion(42)
        val position = DocumentPositionInfo(version, RdTextRange(0, 200))
        // Every field of this model is set, while the second annotation's model leaves three null,
        // so both forms cross.
        val blame = LineAnnotationPersistenceModel("alice 2024-01-02", ColorKeyModel("ANNOTATIONS_COLOR"), AbstractColor(0x7F102030), "commit 1a2b")
        // The two entries cover 0 to 10 and 11 to 25, each with its own persistence model.
        val annotations = LinesAnnotationsModel(version, listOf(
            LineAnnotationStateModel(2, blame, 0, 10),
            LineAnnotationStateModel(2, LineAnnotationPersistenceModel("bob", null, null, null), 11, 25)))
        val numbers = LinesNumbersModel("120", "12", version, listOf(
            LineNumbersStateModel("1", null, 0, 10),
            LineNumbersStateModel("2", "a", 11, 25)))
        val asked = ArrayList<DocumentPositionInfo>()
        // Each handler logs the position it was given, so the later check shows that both calls
        // carried the same position.
        host.getLinesAnnotations.set { asked += it; annotations }
        host.getCustomLineNumbers.set { asked += it; numbers }

        val gotAnnotations = client.getLinesAnnotations.sync(position)
        assertEquals(annotations, gotAnnotations)
        // List items are checked by type to show they arrive as the declared model class.
        assertInstanceOf(LineAnnotationStateModel::class.java, gotAnnotations.lineList[0])
        val gotNumbers = client.getCustomLineNumbers.sync(position)
        assertEquals(numbers, gotNumbers)
        assertInstanceOf(LineNumbersStateModel::class.java, gotNumbers.lineList[1])
        assertEquals(listOf(position, position), asked)

        val actions = ArrayList<DoProviderActionData>()
        host.doProviderAction.advise(Lifetime.Eternal) { actions += it }
        // The action goes from client to host, the opposite direction from the provider signals.
        client.doProviderAction.fire(DoProviderActionData(2, position))
        assertEquals(listOf(DoProviderActionData(2, position)), actions)
    }
}
