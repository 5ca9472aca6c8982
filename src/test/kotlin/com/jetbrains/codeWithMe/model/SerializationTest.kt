/*
 * Round-trips values through one protocol's serializers with roundTrip, which also checks that the
 * read consumed every written byte. One test covers a flat value with a list, nulls and an enum.
 * The other reads a subtype through its abstract base's polymorphic serializer.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.IdeRoot
import com.jetbrains.rd.ide.model.JbaUserModel
import com.jetbrains.rd.ide.model.LoginResultModel
import com.jetbrains.rd.ide.model.LoginResult_SuccessfulModel
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rd.ide.model.roundTrip
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class SerializationTest {
    /**
     * IdeRoot's serializers are registered once for the class, so both the concrete and the
     * polymorphic reads can find their types.
     */
    private val protocol = Protocol("values").also { IdeRoot.register(it.serializers) }

    @Test
    fun `a value with a list, nullables and an enum is read back equal`() {
        val item = RdProjectViewItemDescriptor(
            listOf(RdColoredFragment("src", null), RdColoredFragment("main", 0x00FF00)), IconModel("nodes/folder"),
            true, false, true, false, null, true, "MODIFIED", null, 3, RdDndTargetType.values().last()
        )
        assertEquals(item, roundTrip(RdProjectViewItemDescriptor, item, protocol))
    }

    @Test
    fun `a value read polymorphically arrives as its own type`() {
        val login = LoginResult_SuccessfulModel(JbaUserModel("42", "dev@example.com", "Dev"))
        // The value is written and read through the base's polymorphic serializer, so the
        // assertions check it comes back as the subtype rather than only as the base.
        val read = roundTrip(AbstractPolymorphic(LoginResultModel), login, protocol)
        assertInstanceOf(LoginResult_SuccessfulModel::class.java, read)
        assertEquals(login, read)
    }
}
