/*
 * Models a collective promotion condition as two nullable quantities that Gson maps from the
 * annotated JSON keys.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName

data class CollectivePromotionCondition(
    @SerializedName("CollectiveQuantity")
    val collectiveQuantity: Double? = null,
    @SerializedName("CollectiveQuantityGranted")
    val collectiveQuantityGranted: Double? = null
)
