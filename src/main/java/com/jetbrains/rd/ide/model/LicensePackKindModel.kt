/*
 * Enum of two license pack kinds: Product and AllProducts.
 */
package com.jetbrains.rd.ide.model

enum class LicensePackKindModel {
    Product,
    AllProducts
}
