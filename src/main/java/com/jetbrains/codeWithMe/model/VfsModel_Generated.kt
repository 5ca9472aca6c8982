package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

/**
 * #### Generated from [VfsModel]
 */
val IProtocol.vfsModel get() = getOrCreateExtension(VfsModel::class) { @Suppress("DEPRECATION") VfsModel.create(lifetime, this) }
