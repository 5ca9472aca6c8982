/*
 * Models a side from an older build: the old protocol registers only the bases' _Unknown
 * marshallers, so it reads the subtypes it lacks as unknown instances. throughOld carries a value
 * from the joined host to the old protocol and from there on to the client, asserting that the
 * middle step is an IUnknownInstance. The test then checks, for browser, theme, test tree and
 * settings values, that the old side still sees the base fields. It also checks that the client
 * rebuilds a value equal to the original, or for the settings content the same type and id.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.ide.model.JoinedProtocols
import com.jetbrains.rd.ide.model.RdCefEvent
import com.jetbrains.rd.ide.model.RdCefEvent_Unknown
import com.jetbrains.rd.ide.model.RdCefFrame
import com.jetbrains.rd.ide.model.RdCefOnLoadEndEvent
import com.jetbrains.rd.ide.model.roundTrip
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class SessionUnknownSubtypesTest {
    /** A side of an older build that knows only the bases' T_Unknown types. */
    private val old = Protocol("old", Serializers().apply {
        // The list mixes marshallers of different types, so each is cast to IMarshaller<Any> to
        // pass to register.
        listOf(RdCefEvent_Unknown, RemoteControlThemeInfo_Unknown, TestsModel_Unknown, NodeEvent_Unknown, ConfigurableComponentContent_Unknown)
            .forEach { @Suppress("UNCHECKED_CAST") register(it as IMarshaller<Any>) }
    })

    /** Sends [value] from the host to the old side and on to the client; gives what the old side and the client read. */
    private fun <T : Any> throughOld(base: IAbstractDeclaration<T>, value: T): Pair<T, T> {
        val p = JoinedProtocols()
        val serializer = AbstractPolymorphic(base)
        // The value is written with the host's serializers, which know the subtype, and read with
        // old's, which know only the unknown types.
        val unknown = roundTrip(serializer, value, p.host, old)
        assertInstanceOf(IUnknownInstance::class.java, unknown)
        // old writes the unknown instance back out and the client reads it. Equality with the
        // original then shows the unknown kept all of the subtype's data.
        return unknown to roundTrip(serializer, unknown, old, p.client)
    }

    @Test
    fun `an older side reads new browser, theme, test tree and settings subtypes as unknown, keeps their base fields and sends them back whole`() {
        val event = RdCefOnLoadEndEvent(RdCefFrame("f1", "main", "https://a.test/", true, false, null), 200)
        // Only the client's copy is checked for the browser event; the old side's view is not
        // compared.
        assertEquals(event, throughOld(RdCefEvent, event).second)

        // Set and null fields are mixed, and the name and font fields are the ones the old side is
        // expected to read as base fields.
        val theme = RemoteControlUiTheme("light", byteArrayOf(123, 125), null, "Light", null, 12f)
        val (oldTheme, backTheme) = throughOld(RemoteControlThemeInfo, theme)
        assertEquals(listOf("Light", null, 12f), listOf(oldTheme.name, oldTheme.uiFontName, oldTheme.uiFontSize))
        assertEquals(theme, backTheme)

        val started = Started("demo tests", 42L)
        val (oldStarted, backStarted) = throughOld(TestsModel, started)
        // executionId belongs to the TestsModel base, so the old side can still read it.
        assertEquals(42L, oldStarted.executionId)
        assertEquals(started, backStarted)

        val failure = TestFailure("expected 1", null, true, "1", "2", "bad", "3", 42L)
        val (oldFailure, backFailure) = throughOld(NodeEvent, failure)
        // name, id and executionId are NodeEvent base fields, filled from the failure's last four
        // arguments "bad", "3" and 42L.
        assertEquals(listOf("bad", "3", 42L), listOf(oldFailure.name, oldFailure.id, oldFailure.executionId))
        assertEquals(failure, backFailure)

        // This value carries nothing else to compare, so an RdId is set with withId and checked at
        // each step instead.
        val content = EmptyConfigurableComponentContent().withId(RdId(77))
        val (oldContent, backContent) = throughOld(ConfigurableComponentContent, content)
        assertEquals(content.rdid, oldContent.rdid)
        // On the way back only the type and the id are checked.
        assertInstanceOf(EmptyConfigurableComponentContent::class.java, backContent)
        assertEquals(content.rdid, backContent.rdid)
    }
}
