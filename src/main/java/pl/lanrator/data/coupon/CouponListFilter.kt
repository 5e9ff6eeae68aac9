/*
 * Search filter sent as JSON through Gson, with PascalCase keys given by SerializedName. All
 * fields default to null, and Gson's default setup leaves null fields out of the JSON.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class CouponListFilter(
    @SerializedName("Available") val available: Boolean? = null,
    @SerializedName("DateOption") val dateOption: Int? = null,
    @SerializedName("Producers") val producers: List<String>? = null,
    @SerializedName("Brands") val brands: List<String>? = null,
    @SerializedName("CategoriesIds") val categoriesIds: List<String>? = null,
    @SerializedName("Phrase") val searchPhrase: String? = null
)
