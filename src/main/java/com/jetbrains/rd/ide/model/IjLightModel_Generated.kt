package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

/**
 * #### Generated from [IjLightModel]
 */
val IProtocol.ijLightModel get() = getOrCreateExtension(IjLightModel::class) { @Suppress("DEPRECATION") IjLightModel.create(lifetime, this) }
