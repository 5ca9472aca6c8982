/*
 * Models a response sent over an rd protocol connection. It carries fixed metadata (error code,
 * status, status text, MIME type, length, redirect URL and headers) and an RdCall that a peer
 * invokes with an Int to get the next ByteArray of body data. The companion marshaller writes the
 * id, the scalar fields, the nullable strings, the header list and the call in one fixed order,
 * and read consumes them in that same order. The init block prepares the call so it is bound
 * together with the response.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.FrameworkMarshallers
import com.jetbrains.rd.framework.IMarshaller
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.readList
import com.jetbrains.rd.framework.readNullable
import com.jetbrains.rd.framework.writeList
import com.jetbrains.rd.framework.writeNullable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.framework.base.deepClonePolymorphic
import com.jetbrains.rd.framework.base.withId
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.string.PrettyPrinter
import com.jetbrains.rd.util.string.print
import kotlin.reflect.KClass

/**
 * The primary constructor is private because it takes an existing call; public callers use the
 * secondary constructor, which creates a fresh RdCall with Int and ByteArray marshallers.
 */
class RdCefResponse private constructor(
    val errorCode: Int,
    val status: Int,
    val statusText: String?,
    val mimeType: String?,
    val length: Int,
    val redirectUrl: String?,
    val headers: List<RdCefHeader>,
    private val _nextDataChunk: RdCall<Int, ByteArray>
) : RdBindableBase() {
    //secondary constructor
    constructor(
        errorCode: Int,
        status: Int,
        statusText: String?,
        mimeType: String?,
        length: Int,
        redirectUrl: String?,
        headers: List<RdCefHeader>
    ) : this(
        errorCode,
        status,
        statusText,
        mimeType,
        length,
        redirectUrl,
        headers,
        RdCall<Int, ByteArray>(FrameworkMarshallers.Int, FrameworkMarshallers.ByteArray)
    )
    
    val nextDataChunk: RdCall<Int, ByteArray> get() = _nextDataChunk
    //companion
    
    companion object : IMarshaller<RdCefResponse> {
        override val _type: KClass<RdCefResponse> = RdCefResponse::class
        /**
         * A constant type id for this marshaller; each access builds a new RdId with the same
         * value.
         */
        override val id: RdId get() = RdId(-3835327684796431936L)
        
        @Suppress("UNUSED_VARIABLE")
        override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): RdCefResponse  {
            // The id comes first because write emits rdid before any field; withId later gives the
            // rebuilt object that same identity.
            val _id = RdId.read(buffer)
            val errorCode = buffer.readInt()
            val status = buffer.readInt()
            // readNullable mirrors writeNullable, so a null statusText round-trips as null rather
            // than an empty string.
            val statusText = buffer.readNullable { buffer.readString() }
            val mimeType = buffer.readNullable { buffer.readString() }
            val length = buffer.readInt()
            val redirectUrl = buffer.readNullable { buffer.readString() }
            val headers = buffer.readList { RdCefHeader.read(ctx, buffer) }
            // The call is rebuilt with the same Int and ByteArray marshallers the secondary
            // constructor uses, so both ends agree on argument and result types.
            val _nextDataChunk = RdCall.read(ctx, buffer, FrameworkMarshallers.Int, FrameworkMarshallers.ByteArray)
            return RdCefResponse(errorCode, status, statusText, mimeType, length, redirectUrl, headers, _nextDataChunk).withId(_id)
        }
        
        
        @Suppress("UNUSED_VARIABLE")
        override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: RdCefResponse)  {
            value.rdid.write(buffer)
            buffer.writeInt(value.errorCode)
            buffer.writeInt(value.status)
            buffer.writeNullable(value.statusText) { buffer.writeString(it) }
            buffer.writeNullable(value.mimeType) { buffer.writeString(it) }
            buffer.writeInt(value.length)
            buffer.writeNullable(value.redirectUrl) { buffer.writeString(it) }
            buffer.writeList(value.headers) { v -> RdCefHeader.write(ctx, buffer, v) }
            RdCall.write(ctx, buffer, value._nextDataChunk)
        }
        
        
    }
    //init
    init {
        // This runs in init, so calls from either constructor, and from read or deepClone, are
        // always marked async.
        _nextDataChunk.async = true
        // Registering the call under "nextDataChunk" makes binding this response also bind the
        // call, which then becomes usable.
        bindableChildren.add("nextDataChunk" to _nextDataChunk)
    }
    
    //pretty print
    override fun print(printer: PrettyPrinter) {
        printer.println("RdCefResponse (")
        printer.indent {
            print("errorCode = "); errorCode.print(printer); println()
            print("status = "); status.print(printer); println()
            print("statusText = "); statusText.print(printer); println()
            print("mimeType = "); mimeType.print(printer); println()
            print("length = "); length.print(printer); println()
            print("redirectUrl = "); redirectUrl.print(printer); println()
            print("headers = "); headers.print(printer); println()
            print("nextDataChunk = "); _nextDataChunk.print(printer); println()
        }
        printer.print(")")
    }
    //deepClone
    override fun deepClone(): RdCefResponse   {
        // The immutable fields and the headers list reference are reused, while the call is
        // deep-cloned so the copy does not share the original call.
        return RdCefResponse(
            errorCode,
            status,
            statusText,
            mimeType,
            length,
            redirectUrl,
            headers,
            _nextDataChunk.deepClonePolymorphic()
        )
    }
}
