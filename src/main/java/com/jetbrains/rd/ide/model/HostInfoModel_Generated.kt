package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

/**
 * #### Generated from [HostInfoModel]
 */
val IProtocol.hostInfoModel get() = getOrCreateExtension(HostInfoModel::class) { @Suppress("DEPRECATION") HostInfoModel.create(lifetime, this) }
