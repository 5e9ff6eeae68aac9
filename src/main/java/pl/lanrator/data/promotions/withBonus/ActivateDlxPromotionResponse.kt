/*
 * Gson maps the JSON keys Active and DlxPromotions onto nullable fields, null when absent.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class ActivateDlxPromotionResponse(
    @SerializedName("Active") val active: Boolean? = null,
    @SerializedName("DlxPromotions") val dlxPromotions: List<String>? = null
)
