/*
 * Sends debugger state and polymorphic breakpoint values between protocols and checks them field
 * by field. The first test joins two protocols that both have the model, then checks the suspend
 * context, the hover flag, a line breakpoint and two breakpoint-type subclasses. The second test
 * never joins the protocols and creates the model only on the host. It checks that the client then
 * reads a breakpoint as the base type's unknown fallback, and that, once the model also exists
 * there, that fallback sent back is read as the full line breakpoint. Each roundTrip result is
 * checked as the value the second protocol passed to it reads back.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractPolymorphic
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.roundTrip
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

/**
 * DebuggerModel has no `create`: these protocols are joined bare (no serializers registered up front), so the
 * polymorphic values below cross only because making the ext registers the model's types.
 */
class DebuggerModelTest {
    /**
     * Repeated calls on one protocol return the model created by the first call.
     */
    private fun debugger(protocol: Protocol) = protocol.getOrCreateExtension(DebuggerModel::class) { DebuggerModel() }

    /**
     * Builds a fresh breakpoint on each call and sets its three mutable properties: disabled,
     * thread suspend policy and condition "x > 1". Both tests compare against these values.
     */
    private fun lineBreakpoint() = LineBreakpointModel(RdFileId(7), 42, "bp1", "java-line").apply {
        isEnabled.set(false)
        suspendPolicy.set(BreakpointSuspendPolicy.Thread)
        condition.value = "x > 1"
    }

    @Test
    fun `suspend context, hover flag and breakpoint models cross`() {
        val host = Protocol("host")
        val client = Protocol("client")
        Protocol.join(host, client)
        val hostModel = debugger(host)
        val clientModel = debugger(client)

        // The suspend context is checked with value equality on the client, so all three
        // constructor fields have to survive the crossing.
        hostModel.lightSuspendContext.value = LightSuspendContextModel(RdFileId(7), 42, true)
        assertEquals(LightSuspendContextModel(RdFileId(7), 42, true), clientModel.lightSuspendContext.value)
        hostModel.isMouseHoverPopupsEnabled.value = false
        assertFalse(clientModel.isMouseHoverPopupsEnabled.value)

        // With the polymorphic serializer for the base type, the concrete subclass has to be
        // restored. assertInstanceOf both checks that and returns the value already typed as
        // LineBreakpointModel.
        val breakpoint = assertInstanceOf(LineBreakpointModel::class.java,
            roundTrip(AbstractPolymorphic(BreakpointModelBase), lineBreakpoint(), host, client))
        // The list mixes the constructor fields with the three property values that lineBreakpoint
        // set.
        assertEquals(listOf(RdFileId(7), 42, "bp1", "java-line", false, BreakpointSuspendPolicy.Thread, "x > 1"),
            with(breakpoint) { listOf(fileId, line, id, breakpointTypeId, isEnabled.valueOrNull, suspendPolicy.valueOrNull, condition.value) })

        val lineType = assertInstanceOf(LineBreakpointTypeModel::class.java, roundTrip(AbstractPolymorphic(BreakpointTypeModelBase),
            LineBreakpointTypeModel(IconModel("temp.svg"), "java-line", "Line", IconModel("on.svg"), null, null, null, null, null, IconModel("dep.svg"), true), host, client))
        // Only seven fields are compared. Among the five constructor nulls, only disabledIcon is
        // checked.
        assertEquals(listOf(IconModel("temp.svg"), "java-line", "Line", IconModel("on.svg"), null, IconModel("dep.svg"), true),
            with(lineType) { listOf(temporaryIcon, id, title, enabledIcon, disabledIcon, inactiveDependentIcon, isSuspendThreadSupported) })
        // A second subclass of the same base type must be told apart from the line type; only its
        // id and disabledIcon are checked.
        val custom = roundTrip(AbstractPolymorphic(BreakpointTypeModelBase),
            CustomBreakpointTypeModel("js-exc", "Exception", null, IconModel("off.svg"), null, null, null, null, null, false), host, client)
        assertEquals("js-exc" to IconModel("off.svg"), assertInstanceOf(CustomBreakpointTypeModel::class.java, custom).let { it.id to it.disabledIcon })
    }

    @Test
    fun `a breakpoint reads as unknown where the model is not made, keeps its base fields, and goes back whole`() {
        val host = Protocol("host")
        val bare = Protocol("client")
        // Only the host creates the model, and these two protocols are never joined.
        debugger(host)

        // Because the model was never created on the receiving side, it does not know the line
        // subtype, so the value is read as BreakpointModelBase_Unknown. Only the base fields,
        // including the three property values, are checked here; file id and line are not.
        val unknown = roundTrip(AbstractPolymorphic(BreakpointModelBase), lineBreakpoint(), host, bare)
        assertInstanceOf(BreakpointModelBase_Unknown::class.java, unknown)
        assertEquals(listOf("bp1", "java-line", false, BreakpointSuspendPolicy.Thread, "x > 1"),
            with(unknown) { listOf(id, breakpointTypeId, isEnabled.valueOrNull, suspendPolicy.valueOrNull, condition.value) })

        debugger(bare)
        val back = assertInstanceOf(LineBreakpointModel::class.java, roundTrip(AbstractPolymorphic(BreakpointModelBase), unknown, bare, host))
        assertEquals(RdFileId(7) to 42, back.fileId to back.line)
    }
}
