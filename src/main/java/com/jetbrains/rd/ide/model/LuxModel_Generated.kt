package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

/**
 * #### Generated from [LuxModel]
 */
val IProtocol.luxModel get() = getOrCreateExtension(LuxModel::class) { @Suppress("DEPRECATION") LuxModel.create(lifetime, this) }
