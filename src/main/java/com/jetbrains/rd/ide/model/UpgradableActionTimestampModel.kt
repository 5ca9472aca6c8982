/*
 * Abstract subtype of ActionTimestampModel; it declares nothing of its own.
 */
package com.jetbrains.rd.ide.model

abstract class UpgradableActionTimestampModel : ActionTimestampModel() {
}
