/*
 * Carries an offer category and its optional Pim category as read from JSON. Gson maps each field
 * from a capitalized key, and missing values default to empty strings or null. Java serialization
 * fails at runtime if a non-null pimCategory cannot be serialized.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferCategoryItemWithPim(
    @SerializedName("Name")
    val name: String? = "",
    @SerializedName("CategoryId")
    val categoryId: String? = "",
    @SerializedName("Level")
    val level: String? = "",
    @SerializedName("PimCategory")
    val pimCategory: OfferPimCategories? = null,
) : Serializable {
    override fun toString(): String = "OfferCategoryItemWithPim(name=$name, categoryId=$categoryId, level=$level, pimCategory=$pimCategory)"
}
