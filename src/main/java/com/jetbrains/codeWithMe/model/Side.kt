/*
 * Two-valued enum naming one of a pair, First or Second.
 */
package com.jetbrains.codeWithMe.model

enum class Side {
    First, 
    Second
}
