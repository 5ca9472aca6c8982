package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

/**
 * #### Generated from [LuxRobotModel]
 */
val IProtocol.luxRobotModel get() = getOrCreateExtension(LuxRobotModel::class) { @Suppress("DEPRECATION") LuxRobotModel.create(lifetime, this) }
