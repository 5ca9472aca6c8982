// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call:
// calls started on one side and answered by the handler set on the other.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.ISerializer
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.SerializationCtx
import com.jetbrains.rd.framework.base.withId

/** The failure of a call's handler on the other side, with the message it threw. */
class RdFault(message: String) : Exception(message)

/** The outcome of a started call: [result] is empty until the answer comes. */
class RdTask<T> {
    var result: Result<T>? = null
        internal set

    /** The answer, or the handler's failure as an [RdFault]. */
    fun await(): T = (result ?: throw IllegalStateException("the call has not been answered")).getOrThrow()
}

class RdCall<TReq, TRes>(val requestSerializer: ISerializer<TReq>, val responseSerializer: ISerializer<TRes>) : RdReactiveBase() {
    private var handler: ((TReq) -> TRes)? = null
    private val started = HashMap<Long, RdTask<TRes>>()
    private var nextCall = 0L

    override val heldValues: Iterable<Any?> get() = emptyList()

    /** Answers the calls that the other side starts. */
    fun set(handler: (TReq) -> TRes) {
        this.handler = handler
    }

    /** Sends [request] to the other side; the task holds the answer once it comes. */
    fun start(request: TReq): RdTask<TRes> {
        check(isBound) { "call ${rdid} is not bound" }
        val callId = ++nextCall
        val task = RdTask<TRes>()
        started[callId] = task
        send(request) { ctx, buffer ->
            buffer.writeByte(REQUEST)
            buffer.writeLong(callId)
            requestSerializer.write(ctx, buffer, request)
        }
        return task
    }

    /** Sends [request] and gives the answer, or throws the handler's failure. */
    fun sync(request: TReq): TRes = start(request).await()

    override fun onWireReceived(ctx: SerializationCtx, buffer: AbstractBuffer) {
        val kind = buffer.readByte()
        val callId = buffer.readLong()
        if (kind == REQUEST) return answer(callId, received(requestSerializer.read(ctx, buffer)))
        val task = started.remove(callId) ?: return
        task.result = if (kind == SUCCESS) Result.success(received(responseSerializer.read(ctx, buffer)))
        else Result.failure(RdFault(buffer.readString()))
    }

    private fun answer(callId: Long, request: TReq) {
        val outcome = runCatching {
            (handler ?: throw IllegalStateException("no handler is set for call $rdid"))(request)
        }
        val response = outcome.getOrNull()
        send(response) { ctx, buffer ->
            buffer.writeByte(if (outcome.isSuccess) SUCCESS else FAULT)
            buffer.writeLong(callId)
            outcome.fold(
                { responseSerializer.write(ctx, buffer, it) },
                { buffer.writeString(it.message ?: it::class.simpleName ?: "failure") })
        }
    }

    override fun deepClone() = RdCall(requestSerializer, responseSerializer)

    companion object {
        private const val REQUEST: Byte = 0
        private const val SUCCESS: Byte = 1
        private const val FAULT: Byte = 2

        fun <TReq, TRes> read(
            ctx: SerializationCtx, buffer: AbstractBuffer,
            requestSerializer: ISerializer<TReq>, responseSerializer: ISerializer<TRes>
        ): RdCall<TReq, TRes> = RdCall(requestSerializer, responseSerializer).withId(RdId.read(buffer))

        fun <TReq, TRes> write(ctx: SerializationCtx, buffer: AbstractBuffer, call: RdCall<TReq, TRes>) = call.rdid.write(buffer)
    }
}
