// Stand-in for the rd framework (com.jetbrains.rd.framework.impl), written from what the model files call.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.AbstractBuffer
import com.jetbrains.rd.framework.InternId

fun AbstractBuffer.readInternId(): InternId = InternId(readInt())
fun AbstractBuffer.writeInternId(id: InternId) = writeInt(id.value)
