package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

/**
 * #### Generated from [JbaInfoModel]
 */
val IProtocol.jbaInfoModel get() = getOrCreateExtension(JbaInfoModel::class) { @Suppress("DEPRECATION") JbaInfoModel.create(lifetime, this) }
