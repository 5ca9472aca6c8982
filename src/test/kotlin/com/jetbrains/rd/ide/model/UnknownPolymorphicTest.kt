/*
 * Checks how polymorphic values pass through a side that lacks their subtype. A protocol made by
 * old registers only the given marshallers, so a value from the host is read there as the base's
 * Unknown type. roundTrip then writes that instance again from old to the client, which must
 * rebuild the original value. The three tests cover a base with fields, a base without fields, and
 * one LxDialog read through four bases in turn.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.IUnknownInstance
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

/** A side of an older build: it knows only the given types, among them the bases' T_Unknown. */
private fun old(vararg types: IMarshaller<*>) =
    Protocol("old", Serializers().apply { types.forEach { @Suppress("UNCHECKED_CAST") register(it as IMarshaller<Any>) } })

class UnknownPolymorphicTest {
    private val p = JoinedProtocols()

    @Test
    fun `an unknown subtype of a base with fields keeps the base's fields and its bytes`() {
        val old = old(GutterLineStateModel_Unknown)
        val serializer = AbstractPolymorphic(GutterLineStateModel)
        val line = LineNumbersStateModel("12", null, 100, 140)

        // The old side has no marshaller for LineNumbersStateModel, so the value comes back as
        // GutterLineStateModel_Unknown, keeping the subtype's id and the base's offsets 100 and
        // 140.
        val unknown = roundTrip(serializer, line, p.host, old)
        assertInstanceOf(GutterLineStateModel_Unknown::class.java, unknown)
        unknown as GutterLineStateModel_Unknown
        assertEquals(LineNumbersStateModel.id, unknown.unknownId)
        assertEquals(100, unknown.startOffset)
        assertEquals(140, unknown.endOffset)

        // The rebuilt value must equal the original, so the subtype's id and the fields the old
        // side did not read have to survive the second trip.
        val back = roundTrip(serializer, unknown, old, p.client)
        assertInstanceOf(LineNumbersStateModel::class.java, back)
        assertEquals(line, back)
    }

    @Test
    fun `an unknown subtype of a base without fields keeps all its bytes`() {
        val old = old(LxCursor_Unknown)
        val serializer = AbstractPolymorphic(LxCursor)
        val cursor = LxDefaultCursor(12)

        val unknown = roundTrip(serializer, cursor, p.host, old)
        assertInstanceOf(LxCursor_Unknown::class.java, unknown)
        unknown as LxCursor_Unknown
        assertEquals(LxDefaultCursor.id, unknown.unknownId)
        // With no base fields the whole body is kept as bytes. The cursor's int 12 is written by
        // the stub buffer most significant byte first (shifts 24, 16, 8, 0), which gives 0, 0, 0,
        // 12. Serializers.writePolymorphic framed these bytes with the type id and their length.
        assertArrayEquals(byteArrayOf(0, 0, 0, 12), unknown.unknownBytes)

        assertEquals(cursor, roundTrip(serializer, unknown, old, p.client))
        // A direct host-to-client trip, where both sides know LxDefaultCursor, gives the same
        // value as the trip through old.
        assertEquals(cursor, roundTrip(serializer, cursor, p.host, p.client))
    }

    @Test
    fun `a dialog reads as each window base it is unknown to, keeps that base's fields, and goes back whole`() {
        val dialog = LxDialog(true, false, LxLuxWindowRef(2), false, true, false, emptyList(), LuxLayoutSource.Frontend, true,
            LxDialogInfo("at settings", "DialogWrapperPeer"))
        dialog.title.set("Settings")
        dialog.size.set(LxSize(300, 200))
        dialog.minimumSize.set(LxSize(100, 50))
        // Besides the four Unknown types, old registers LxDialogInfo and LxLuxWindowRef, so it can
        // read the dialog's info and owner values.
        val old = old(LxAbstractComponent_Unknown, LxPanel_Unknown, LxWindow_Unknown, LxFrame_Unknown, LxDialogInfo, LxLuxWindowRef)
        // The same dialog is read through each base in turn; the is-checks below test a group of
        // fields only when the unknown instance is of the type that declares them.
        for (base in listOf(LxAbstractComponent, LxPanel, LxWindow, LxFrame)) {
            @Suppress("UNCHECKED_CAST")
            val serializer = AbstractPolymorphic(base as IAbstractDeclaration<LxAbstractComponent>)
            val unknown = roundTrip(serializer, dialog, p.host, old)
            assertInstanceOf(IUnknownInstance::class.java, unknown)
            assertEquals(LxSize(300, 200) to LxDialogInfo("at settings", "DialogWrapperPeer"), unknown.size.valueOrNull to unknown.info)
            if (unknown is LxPanel) assertEquals(LuxLayoutSource.Frontend to LxSize(100, 50), unknown.layoutSource to unknown.minimumSize.valueOrNull)
            if (unknown is LxWindow) assertEquals(LxLuxWindowRef(2) to true, unknown.owner to unknown.typePopup)
            if (unknown is LxFrame) assertEquals("Settings", unknown.title.valueOrNull)

            // Whichever base it was read through, writing the unknown instance back must restore
            // an LxDialog with its own flags, title, owner and size.
            val back = assertInstanceOf(LxDialog::class.java, roundTrip(serializer, unknown, old, p.client))
            assertEquals(listOf(true, false, "Settings", LxLuxWindowRef(2), LxSize(300, 200), true),
                with(back) { listOf(modality, undecorated, title.valueOrNull, owner, size.valueOrNull, focusableOnFrontend) })
        }
    }
}
