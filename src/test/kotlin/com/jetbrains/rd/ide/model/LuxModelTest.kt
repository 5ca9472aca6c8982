/*
 * Drives the Lux model through a joined host and client. Windows, frames and dialogs put into the
 * host's components map appear on the client as the same subtypes with their constructor values.
 * Properties set on either side then reach the other, and events fired on a client dialog reach
 * the host in order and keep their subtypes. A batch of draw operations fired on the host arrives
 * whole on the client. The last part checks the model's top-level property and signals, host to
 * client and client to host.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LuxModelTest {
    /**
     * One click value is used twice: as a dialog event and as the event forwarded to a
     * non-luxified component, so each equality check compares against the same instance data.
     */
    private val click = LxMouseEvent(LxMouseEventType.Clicked, 5, 6, 105, 206, 1, false, 1, false, 0)

    @Test
    fun `windows, their state, events and drawing cross between host and client`() {
        val joined = JoinedProtocols()
        val host = joined.host.luxModel
        val client = joined.client.luxModel

        val window = LxWindow(null, false, true, false, listOf(LxRoundedCornerParamColor(AbstractColor(0x11223344))),
            LuxLayoutSource.Backend, true, LxWindowInfo("at popup", "JWindow"))
        val frame = LxFrame(null, true, false, false, emptyList(), LuxLayoutSource.Frontend, false,
            LxFrameInfo(true, null, "at main", "IdeFrameImpl"))
        val dialog = LxDialog(true, false, LxLuxWindowRef(2), false, false, true, emptyList(), LuxLayoutSource.Backend, true,
            LxDialogInfo("at settings", "DialogWrapperPeer"))
        host.components[1] = window
        host.components[2] = frame
        host.components[3] = dialog

        val clientWindow = client.components[1]!!
        val clientFrame = client.components[2] as LxFrame
        val clientDialog = client.components[3] as LxDialog
        // An exact class comparison, because an is-check would also pass for any subtype of
        // LxWindow.
        assertEquals(LxWindow::class, clientWindow::class)
        assertEquals(LxWindowInfo("at popup", "JWindow"), clientWindow.info)
        assertEquals(listOf(LxRoundedCornerParamColor(AbstractColor(0x11223344))), (clientWindow as LxWindow).roundedCornerParameters)
        assertEquals(LxFrameInfo(true, null, "at main", "IdeFrameImpl"), clientFrame.info)
        assertEquals(LuxLayoutSource.Frontend, clientFrame.layoutSource)
        assertEquals(LxDialogInfo("at settings", "DialogWrapperPeer"), clientDialog.info)
        assertEquals(LxLuxWindowRef(2), clientDialog.owner)
        assertEquals(listOf(true, false, true), listOf(clientDialog.modality, clientDialog.undecorated, clientDialog.waylandUnconstrained))

        // Properties are set on both sides here: size, visibility and title on host objects, and
        // position, cursor and size on client objects, so the assertions below check each
        // direction of property flow.
        window.size.set(LxSize(640, 480))
        window.visible.set(true)
        frame.title.set("project")
        clientFrame.position.set(LxPoint(10.0, 20.5))
        clientDialog.cursor.set(LxCustomCursor(42))
        clientDialog.size.set(LxSize(300, 200))
        assertEquals(LxSize(640, 480), clientWindow.size.valueOrNull)
        assertEquals(true, clientWindow.visible.valueOrNull)
        assertEquals("project", clientFrame.title.valueOrNull)
        assertEquals(LxPoint(10.0, 20.5), frame.position.valueOrNull)
        assertEquals(LxCustomCursor(42), dialog.cursor.valueOrNull)
        assertEquals(LxSize(300, 200), dialog.size.valueOrNull)

        val hostEvents = ArrayList<LxEvent>()
        dialog.events.advise(Lifetime.Eternal) { hostEvents += it }
        val wheel = LxMouseWheelEvent(0, 3, -1, -1.5, LxMouseEventType.Wheel, 1, 2, 101, 202, 0, false, 0, false, 64)
        val focus = LxWindowEvent(LxWindowEventType.GainedFocus, LxNonLuxWindowRef())
        // The three events belong to three LxEvent subtypes and are fired in this order; the first
        // assertion checks order and values, and the second checks that each arrived as its own
        // subtype.
        listOf(click, wheel, focus).forEach { clientDialog.events.fire(it) }
        assertEquals(listOf(click, wheel, focus), hostEvents)
        assertEquals(listOf(LxMouseEvent::class, LxMouseWheelEvent::class, LxWindowEvent::class), hostEvents.map { it::class })

        val drawn = ArrayList<List<LxDrawOperation>>()
        clientWindow.graphics.drawOperations.advise(Lifetime.Eternal) { drawn += it }
        val png = byteArrayOf(-119, 80, 78, 71)
        // The batch covers fill, stroke, glyph text, plain text, image, copy-area and clear-state
        // commands, and state changes for gradient and plain paint, background, clip (one of them
        // null), stroke with a dash array, transform, font and aliasing.
        val operations = listOf(
            LxDrawOperation(LxFillShapeCommand(LxRectShape(0.0, 0.0, 640.0, 480.0)), listOf(
                LxPaintStateChange(LxGradientPaint(AbstractColor(-1), AbstractColor(0), LxPoint(0.0, 0.0), LxPoint(1.0, 1.0), true)),
                LxBackgroundColorStateChange(AbstractColor(0x00FF00)),
                LxClipStateChange(LxEllipseShape(1.0, 2.0, 3.0, 4.0)))),
            LxDrawOperation(LxDrawShapeCommand(LxLineShape(0.0, 1.0, 2.0, 3.0)), listOf(
                LxPaintStateChange(LxColorPaint(AbstractColor(0x7F000000))),
                LxStrokeStateChange(LxBasicStroke(2f, 1, 0, 10f, floatArrayOf(4f, 2f), 0f)),
                LxTransformStateChange(LxAffineTransform(doubleArrayOf(2.0, 0.0, 0.0, 2.0, 5.0, 6.0))))),
            LxDrawOperation(LxDrawGlyphTextCommand("Hello", LxSubFamilyFont("JetBrains Mono", 1, 13f, "JetBrains Mono", "Bold"), false, 4f, 12f),
                listOf(LxFontStateChange(LxPlainFont("Inter", 0, 12.5f)), LxAliasingStateChange(true, AntiAliasingMode.Greyscale))),
            LxDrawOperation(LxDrawTextCommand("plain", 1f, 2f, 30f, 14f), listOf(LxClipStateChange(null))),
            LxDrawOperation(LxDrawImageCommand(LxCacheableImage(7, LxPngImageContent(png), true), LxRect(0, 0, 16, 16),
                LxAffineTransform(doubleArrayOf(1.0, 0.0, 0.0, 1.0, 0.0, 0.0))), emptyList()),
            LxDrawOperation(LxDrawImageCommand(LxCachedImage(7), LxRect(16, 0, 16, 16),
                LxAffineTransform(doubleArrayOf(1.0, 0.0, 0.0, 1.0, 16.0, 0.0))), emptyList()),
            LxDrawOperation(LxCopyAreaCommand(LxRect(0, 0, 10, 10), 5, -5), emptyList()),
            LxDrawOperation(LxClearStateCommand(), emptyList()))
        // The whole list is one signal value, so drawn is expected to hold exactly one element
        // equal to operations.
        window.graphics.drawOperations.fire(operations)
        assertEquals(listOf(operations), drawn)
        // Element 4 is the operation drawing the LxCacheableImage with id 7 (element 5 names that
        // same id through LxCachedImage); its PNG bytes are compared by content with
        // assertArrayEquals.
        val image = (drawn.single()[4].command as LxDrawImageCommand).image as LxCacheableImage
        assertArrayEquals(png, (image.content as LxPngImageContent).bytes)

        val shown = ArrayList<Boolean>()
        val cleaned = ArrayList<List<Int>>()
        val forwarded = ArrayList<LxEvent>()
        client.showMainWindow.advise(Lifetime.Eternal) { shown += it }
        client.cleanImagesFromCache.advise(Lifetime.Eternal) { cleaned += it }
        host.eventToNonLuxifiedComponent.advise(Lifetime.Eternal) { forwarded += it }
        // showMainWindow is a property on the host but is observed on the client with advise,
        // which here is expected to deliver true exactly once.
        host.showMainWindow.set(true)
        host.cleanImagesFromCache.fire(listOf(7, 8))
        // This signal flows from client to host, the opposite direction of the two lines above.
        client.eventToNonLuxifiedComponent.fire(click)
        assertEquals(listOf(true), shown)
        assertEquals(listOf(listOf(7, 8)), cleaned)
        assertEquals(listOf<LxEvent>(click), forwarded)
    }
}
