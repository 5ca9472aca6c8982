/*
 * Abstract printable base with no fields or companion of its own.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.string.IPrintable

abstract class ActionTimestampModel : IPrintable {
}
