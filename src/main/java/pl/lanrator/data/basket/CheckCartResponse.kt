/*
 * Carries a cart check result read from JSON keys: per-product conflicts, packaging balance and a
 * nullable compatibility flag, each with a default.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName

data class CheckCartResponse(
    @SerializedName("ProductConflicts") val productConflicts: List<CheckCartProductConflicts> = emptyList(),
    @SerializedName("PackagingBalance") val packagingBalance: CheckCartPackagingBalance? = null,
    @SerializedName("IsCartCompatible") val isCartCompatible: Boolean? = null
)
