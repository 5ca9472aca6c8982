// Stand-in for the rd framework (com.jetbrains.rd.framework), written from what the model files call:
// serializers, marshallers, the polymorphic registry and the serialization context.
package com.jetbrains.rd.framework

import kotlin.reflect.KClass

interface ISerializer<T> {
    fun read(ctx: SerializationCtx, buffer: AbstractBuffer): T
    fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: T)
}

/** A serializer of one type, known to the polymorphic registry by [id]. */
interface IMarshaller<T : Any> : ISerializer<T> {
    val _type: KClass<*>
    val id: RdId
}

/** The declaration of a polymorphic base: reads an instance of a subtype that this side does not know. */
interface IAbstractDeclaration<T> {
    fun readUnknownInstance(ctx: SerializationCtx, buffer: AbstractBuffer, unknownId: RdId, size: Int): T
}

/** A value read through [IAbstractDeclaration.readUnknownInstance]: it is written back under [unknownId]. */
interface IUnknownInstance {
    val unknownId: RdId
}

open class UniversalMarshaller<T : Any>(
    override val _type: KClass<*>,
    val reader: (SerializationCtx, AbstractBuffer) -> T,
    val writer: (SerializationCtx, AbstractBuffer, T) -> Unit,
    predefinedId: Int
) : IMarshaller<T> {
    override val id: RdId = RdId(predefinedId.toLong())
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): T = reader(ctx, buffer)
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: T) = writer(ctx, buffer, value)
}

object FrameworkMarshallers {
    private inline fun <reified T : Any> create(
        noinline read: (AbstractBuffer) -> T,
        noinline write: (AbstractBuffer, T) -> Unit,
        id: Int
    ) = UniversalMarshaller(T::class, { _, buffer -> read(buffer) }, { _, buffer, value -> write(buffer, value) }, id)

    val Void: UniversalMarshaller<Unit> = create({ }, { _, _ -> }, 1)
    val Bool: UniversalMarshaller<Boolean> = create(AbstractBuffer::readBoolean, AbstractBuffer::writeBoolean, 2)
    val Byte: UniversalMarshaller<Byte> = create(AbstractBuffer::readByte, AbstractBuffer::writeByte, 3)
    val Int: UniversalMarshaller<Int> = create(AbstractBuffer::readInt, AbstractBuffer::writeInt, 4)
    val Long: UniversalMarshaller<Long> = create(AbstractBuffer::readLong, AbstractBuffer::writeLong, 5)
    val String: UniversalMarshaller<String> = create(AbstractBuffer::readString, AbstractBuffer::writeString, 6)
    val ByteArray: UniversalMarshaller<ByteArray> = create(AbstractBuffer::readByteArray, AbstractBuffer::writeByteArray, 7)

    internal val all = listOf(Void, Bool, Byte, Int, Long, String, ByteArray)
}

/** Reads and writes any subtype of the declared base through the registry, the unknown ones through [declaration]. */
class AbstractPolymorphic<T : Any>(val declaration: IAbstractDeclaration<T>) : ISerializer<T> {
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): T = ctx.serializers.readPolymorphic(ctx, buffer, declaration)

    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: T) =
        ctx.serializers.writePolymorphic(ctx, buffer, value)
}

fun <T> ISerializer<T>.list(): ISerializer<List<T>> = object : ISerializer<List<T>> {
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): List<T> = buffer.readList { this@list.read(ctx, buffer) }
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: List<T>) =
        buffer.writeList(value) { this@list.write(ctx, buffer, it) }
}

fun <T : Any> ISerializer<T>.nullable(): ISerializer<T?> = object : ISerializer<T?> {
    override fun read(ctx: SerializationCtx, buffer: AbstractBuffer): T? = buffer.readNullable { this@nullable.read(ctx, buffer) }
    override fun write(ctx: SerializationCtx, buffer: AbstractBuffer, value: T?) =
        buffer.writeNullable(value) { this@nullable.write(ctx, buffer, it) }
}

interface ISerializers {
    fun <T : Any> register(serializer: IMarshaller<T>)
    /** Reads a value written by [writePolymorphic]; a null that was written is read as null whatever [T] says. */
    fun <T> readPolymorphic(ctx: SerializationCtx, buffer: AbstractBuffer, abstractDeclaration: IAbstractDeclaration<T>? = null): T
    fun <T> writePolymorphic(ctx: SerializationCtx, buffer: AbstractBuffer, value: T)
}

/**
 * The registry of marshallers by type id and by class. A polymorphic value is laid down as its type's id,
 * the length of its body and the body; null is the null id alone.
 */
class Serializers : ISerializers {
    private val byId = HashMap<RdId, IMarshaller<*>>()
    private val byClass = HashMap<KClass<*>, IMarshaller<*>>()

    init {
        FrameworkMarshallers.all.forEach { register(it) }
    }

    override fun <T : Any> register(serializer: IMarshaller<T>) {
        val known = byId[serializer.id]
        require(known == null || known._type == serializer._type) {
            "id ${serializer.id} of ${serializer._type} is taken by ${known!!._type}"
        }
        byId[serializer.id] = serializer
        byClass[serializer._type] = serializer
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> readPolymorphic(ctx: SerializationCtx, buffer: AbstractBuffer, abstractDeclaration: IAbstractDeclaration<T>?): T {
        val id = RdId.read(buffer)
        if (id.isNull) return null as T
        val size = buffer.readInt()
        val marshaller = byId[id]
        if (marshaller == null) {
            val declaration = abstractDeclaration ?: throw IllegalStateException("no marshaller is registered for id $id")
            return declaration.readUnknownInstance(ctx, buffer, id, size)
        }
        return marshaller.read(ctx, buffer) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> writePolymorphic(ctx: SerializationCtx, buffer: AbstractBuffer, value: T) {
        if (value == null) {
            RdId.Null.write(buffer)
            return
        }
        val marshaller = byClass[value::class] as IMarshaller<Any>?
            ?: throw IllegalStateException("no marshaller is registered for ${value::class}")
        (if (value is IUnknownInstance) value.unknownId else marshaller.id).write(buffer)
        val sizePosition = buffer.position
        buffer.writeInt(0)
        marshaller.write(ctx, buffer, value)
        val end = buffer.position
        buffer.position = sizePosition
        buffer.writeInt(end - sizePosition - 4)
        buffer.position = end
    }
}

/** Identity of an interned value; an invalid id means the value follows in full. */
@JvmInline
value class InternId(val value: Int) {
    fun isValid(): Boolean = value >= 0
}

/** A table of interned values, named in [SerializationCtx.internRoots]. */
interface IInternRoot {
    fun intern(value: Any): InternId
    fun unIntern(id: InternId): Any
}

class SerializationCtx(val serializers: ISerializers, val internRoots: Map<String, IInternRoot> = emptyMap())
