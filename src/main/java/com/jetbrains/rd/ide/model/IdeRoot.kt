package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.ISerializers
import com.jetbrains.rd.framework.base.ISerializersOwner

/**
 * The root of the model's serializers: every ext's `create` registers through it, so that each polymorphic value
 * that crosses a protocol is read back as its own type.
 */
object IdeRoot : ISerializersOwner {
    override fun registerSerializersCore(serializers: ISerializers) {
    }
}
