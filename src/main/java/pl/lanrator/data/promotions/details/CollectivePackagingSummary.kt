/*
 * Carries two cart quantity totals that Gson reads from the capitalized JSON keys; an absent key
 * leaves null.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName

data class CollectivePackagingSummary(
    @SerializedName("CollectiveTotalGrantedQuantityInCart")
    val collectiveTotalGrantedQuantityInCart: Double? = null,
    @SerializedName("CollectiveTotalQuantityInCart")
   val collectiveTotalQuantityInCart: Double? = null
)
