/*
 * Abstract mouse event base holding the event type, x and y with their Abs counterparts, click
 * count, button, two flags and modifiers. For a subtype this side does not know, the companion
 * reads these ten base fields in declaration order. It keeps the rest of the object as bytes in
 * LxMouseEventBase_Unknown.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IAbstractDeclaration
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readBool
import com.jetbrains.rd.framework.readEnum

abstract class LxMouseEventBase (
    val type: LxMouseEventType,
    val x: Int,
    val y: Int,
    val xAbs: Int,
    val yAbs: Int,
    val clickCount: Int,
    val causedByTouchEvent: Boolean,
    val button: Int,
    val popupTrigger: Boolean,
    val modifiers: Int
) : LxEvent() {
    //companion
    
    companion object : IAbstractDeclaration<LxMouseEventBase> {
        override fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): LxMouseEventBase  {
            val objectStartPosition = buffer.position
            // The read order must match the writer's field order. The two booleans sit between
            // ints, so one missed or extra read would misalign every field after it.
            val type = buffer.readEnum<LxMouseEventType>()
            val x = buffer.readInt()
            val y = buffer.readInt()
            val xAbs = buffer.readInt()
            val yAbs = buffer.readInt()
            val clickCount = buffer.readInt()
            val causedByTouchEvent = buffer.readBool()
            val button = buffer.readInt()
            val popupTrigger = buffer.readBool()
            val modifiers = buffer.readInt()
            // Anything the subtype added after modifiers is kept as raw bytes.
            val unknownBytes = ByteArray(objectStartPosition + size - buffer.position)
            buffer.readByteArrayRaw(unknownBytes)
            return LxMouseEventBase_Unknown(type, x, y, xAbs, yAbs, clickCount, causedByTouchEvent, button, popupTrigger, modifiers, unknownId, unknownBytes)
        }
        
        
    }
}
