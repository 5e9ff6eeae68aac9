/*
 * A named category read by Gson, with a Values list that is empty when built without one.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Values") val values: List<Values> = emptyList()
)
