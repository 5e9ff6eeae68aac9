/*
 * Holds one promotion entry that Gson parses from capitalized keys, with its identifier, kind,
 * name, description and a validity range held as Long values; any of these fields may be null.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class FilterItem(
    @SerializedName("PromotionId")
    val promotionId: String? = null,
    @SerializedName("Kind")
    val kind: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("ValidFrom")
    val validFrom: Long? = null,
    @SerializedName("ValidTo")
    val validTo: Long? = null,
    @SerializedName("Description")
    val description: String? = null
)
