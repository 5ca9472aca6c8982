/*
 * Holds one remote display configuration (a device id string, a bounds rectangle and two affine
 * transforms) and moves it through an rd protocol buffer. The companion object is the marshaller:
 * write emits the four fields in a fixed order and read consumes them in that same order, so the
 * two methods must always change together. equals and hashCode both use all four fields, which
 * keeps them consistent for use in sets, maps or list comparison, and print renders the fields as
 * an indented block.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.ide.model.LxAffineTransform
import com.jetbrains.rd.ide.model.LxRect
import com.jetbrains.rd.util.string.IPrintable
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

data class RemoteGraphicsConfigurationModel (
    val deviceId: String,
    val bounds: LxRect,
    val defaultTransform: LxAffineTransform,
    val normalizingTransform: LxAffineTransform
) : IPrintable {
    //companion
    
    companion object : IMarshaller<RemoteGraphicsConfigurationModel> {
        /**
         * _type ties this marshaller to the class it builds, and id returns a fixed RdId constant,
         * constructing a new RdId object on each access.
         */
        override val _type: KClass<RemoteGraphicsConfigurationModel> = RemoteGraphicsConfigurationModel::class
        override val id: RdId get() = RdId(8873578621101365975)
        
        @Suppress("UNCHECKED_CAST")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RemoteGraphicsConfigurationModel  {
            // The reads mirror write exactly: string, rectangle, then default and normalizing
            // transforms. Both transforms share one type, so swapping these two reads would
            // exchange their values silently, without any error.
            val deviceId = buffer.readString()
            val bounds = LxRect.read(ctx, buffer)
            val defaultTransform = LxAffineTransform.read(ctx, buffer)
            val normalizingTransform = LxAffineTransform.read(ctx, buffer)
            return RemoteGraphicsConfigurationModel(deviceId, bounds, defaultTransform, normalizingTransform)
        }
        
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RemoteGraphicsConfigurationModel)  {
            buffer.writeString(value.deviceId)
            LxRect.write(ctx, buffer, value.bounds)
            LxAffineTransform.write(ctx, buffer, value.defaultTransform)
            LxAffineTransform.write(ctx, buffer, value.normalizingTransform)
        }
        
        
    }
    //equals trait
    override fun equals(other: Any?): Boolean  {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        // The javaClass check above means other is this class here, so the cast cannot fail; each
        // field is then compared with its own equals.
        return deviceId == (other as RemoteGraphicsConfigurationModel).deviceId &&
            bounds == other.bounds &&
            defaultTransform == other.defaultTransform &&
            normalizingTransform == other.normalizingTransform
    }
    //hash code trait
    override fun hashCode(): Int  {
        var __r = 0
        // Each step computes r*31 + hash from 0, so field hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810; larger values wrap around as Int.
        __r = __r*31 + deviceId.hashCode()
        __r = __r*31 + bounds.hashCode()
        __r = __r*31 + defaultTransform.hashCode()
        __r = __r*31 + normalizingTransform.hashCode()
        return __r
    }
    //pretty print
    override fun print(printer: PrettyPrinter)  {
        printer.println("RemoteGraphicsConfigurationModel (")
        // Inside indent the printer is the receiver, so print and println indent each field line,
        // while the closing parenthesis is printed after the block at the outer level.
        printer.indent {
            print("deviceId = "); deviceId.print(printer); println()
            print("bounds = "); bounds.print(printer); println()
            print("defaultTransform = "); defaultTransform.print(printer); println()
            print("normalizingTransform = "); normalizingTransform.print(printer); println()
        }
        printer.print(")")
    }
}
