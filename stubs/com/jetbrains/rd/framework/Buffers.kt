// Stand-in for the rd framework (com.jetbrains.rd.framework), written from what the model files call:
// RdId, the byte buffer and the read/write helpers that the generated serializers use.
package com.jetbrains.rd.framework

import java.util.Date
import java.util.UUID

/** Identity of a bindable entity or of a serializable type. */
@JvmInline
value class RdId(val hash: Long) {
    val isNull: Boolean get() = hash == 0L

    /** The id of a child named [tail] under this one: h = h * 31 + c for each character. */
    fun mix(tail: String): RdId = RdId(tail.fold(hash) { h, c -> h * 31 + c.code })

    fun write(buffer: AbstractBuffer) = buffer.writeLong(hash)

    override fun toString(): String = hash.toString()

    companion object {
        val Null = RdId(0)
        fun read(buffer: AbstractBuffer): RdId = RdId(buffer.readLong())
    }
}

/** Bytes read and written in order; [position] is where the next read or write happens. */
abstract class AbstractBuffer {
    abstract var position: Int
    abstract fun readByte(): Byte
    abstract fun writeByte(value: Byte)
    abstract fun readByteArrayRaw(array: ByteArray)
    abstract fun writeByteArrayRaw(array: ByteArray)

    fun readBoolean(): Boolean = readByte() != 0.toByte()
    fun writeBoolean(value: Boolean) = writeByte(if (value) 1 else 0)
    /**
     * In this stub an int is laid down most significant byte first, so 12 becomes 0, 0, 0, 12. The
     * rd framework's own buffers use little-endian order, so byte-level expectations, such as the
     * unknown cursor bytes in UnknownPolymorphicTest, hold only for this stub.
     */
    fun readInt(): Int = (0 until 4).fold(0) { acc, _ -> (acc shl 8) or (readByte().toInt() and 0xFF) }
    fun writeInt(value: Int) { for (shift in 24 downTo 0 step 8) writeByte((value ushr shift).toByte()) }
    fun readLong(): Long = (readInt().toLong() shl 32) or (readInt().toLong() and 0xFFFFFFFFL)
    fun writeLong(value: Long) { writeInt((value ushr 32).toInt()); writeInt(value.toInt()) }
    fun readUInt(): UInt = readInt().toUInt()
    fun writeUInt(value: UInt) = writeInt(value.toInt())
    fun readFloat(): Float = Float.fromBits(readInt())
    fun writeFloat(value: Float) = writeInt(value.toRawBits())
    fun readDouble(): Double = Double.fromBits(readLong())
    fun writeDouble(value: Double) = writeLong(value.toRawBits())

    fun readString(): String = String(readByteArray(), Charsets.UTF_8)
    fun writeString(value: String) = writeByteArray(value.toByteArray(Charsets.UTF_8))

    fun readByteArray(): ByteArray = ByteArray(readInt()).also { readByteArrayRaw(it) }
    fun writeByteArray(array: ByteArray) { writeInt(array.size); writeByteArrayRaw(array) }
    fun readIntArray(): IntArray = IntArray(readInt()) { readInt() }
    fun writeIntArray(array: IntArray) { writeInt(array.size); array.forEach { writeInt(it) } }
    fun readFloatArray(): FloatArray = FloatArray(readInt()) { readFloat() }
    fun writeFloatArray(array: FloatArray) { writeInt(array.size); array.forEach { writeFloat(it) } }
    fun readDoubleArray(): DoubleArray = DoubleArray(readInt()) { readDouble() }
    fun writeDoubleArray(array: DoubleArray) { writeInt(array.size); array.forEach { writeDouble(it) } }
}

/** A growing byte array: made from bytes it reads them, made empty it takes writes; [getArray] hands on what it holds. */
class UnsafeBuffer(private var data: ByteArray) : AbstractBuffer() {
    constructor() : this(ByteArray(0))

    override var position: Int = 0
    private var limit = data.size

    private fun require(count: Int) {
        if (position + count > limit) throw IndexOutOfBoundsException("read of $count bytes at $position past $limit")
    }

    private fun reserve(count: Int) {
        if (position + count > data.size) data = data.copyOf(maxOf(data.size * 2, position + count, 32))
    }

    override fun readByte(): Byte { require(1); return data[position++] }

    override fun writeByte(value: Byte) {
        reserve(1)
        data[position++] = value
        limit = maxOf(limit, position)
    }

    override fun readByteArrayRaw(array: ByteArray) {
        require(array.size)
        data.copyInto(array, 0, position, position + array.size)
        position += array.size
    }

    override fun writeByteArrayRaw(array: ByteArray) {
        reserve(array.size)
        array.copyInto(data, position)
        position += array.size
        limit = maxOf(limit, position)
    }

    fun getArray(): ByteArray = data.copyOf(limit)
}

fun AbstractBuffer.readBool(): Boolean = readBoolean()
fun AbstractBuffer.writeBool(value: Boolean) = writeBoolean(value)

inline fun <T> AbstractBuffer.readNullable(read: () -> T): T? = if (readBoolean()) read() else null
inline fun <T : Any> AbstractBuffer.writeNullable(value: T?, write: (T) -> Unit) {
    writeBoolean(value != null)
    if (value != null) write(value)
}

inline fun <T> AbstractBuffer.readList(read: () -> T): List<T> = List(readInt()) { read() }
inline fun <T> AbstractBuffer.writeList(list: List<T>, write: (T) -> Unit) {
    writeInt(list.size)
    list.forEach(write)
}

inline fun <reified T> AbstractBuffer.readArray(read: () -> T): Array<T> = Array(readInt()) { read() }
inline fun <T> AbstractBuffer.writeArray(array: Array<T>, write: (T) -> Unit) {
    writeInt(array.size)
    array.forEach(write)
}

inline fun <reified T : Enum<T>> AbstractBuffer.readEnum(): T = enumValues<T>()[readInt()]
fun <T : Enum<T>> AbstractBuffer.writeEnum(value: T) = writeInt(value.ordinal)

fun AbstractBuffer.readGuid(): UUID = UUID(readLong(), readLong())
fun AbstractBuffer.writeGuid(value: UUID) { writeLong(value.mostSignificantBits); writeLong(value.leastSignificantBits) }

fun AbstractBuffer.readDateTime(): Date = Date(readLong())
fun AbstractBuffer.writeDateTime(value: Date) = writeLong(value.time)
