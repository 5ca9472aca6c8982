package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.IMarshaller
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

        val unknown = roundTrip(serializer, line, p.host, old)
        assertInstanceOf(GutterLineStateModel_Unknown::class.java, unknown)
        unknown as GutterLineStateModel_Unknown
        assertEquals(LineNumbersStateModel.id, unknown.unknownId)
        assertEquals(100, unknown.startOffset)
        assertEquals(140, unknown.endOffset)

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
        assertArrayEquals(byteArrayOf(0, 0, 0, 12), unknown.unknownBytes)

        assertEquals(cursor, roundTrip(serializer, unknown, old, p.client))
        assertEquals(cursor, roundTrip(serializer, cursor, p.host, p.client))
    }
}
