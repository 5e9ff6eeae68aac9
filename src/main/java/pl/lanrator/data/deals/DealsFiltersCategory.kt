/*
 * Category reference sent in a filter request, holding only the level and the ID.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealsFiltersCategory(
    @SerializedName("CategoryLevel") var categoryLevel: String? = null,
    @SerializedName("CategoryId") var categoryId: String? = null
)
