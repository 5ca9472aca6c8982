/*
 * Abstract printable base with no members and no marshaller of its own.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.string.IPrintable

abstract class RdFocusLocation : IPrintable
