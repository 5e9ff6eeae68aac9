/*
 * Gson-mapped facet option with a category id, item count and disabled/selected flags, all
 * nullable; data-class equality compares every field.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("CategoryId")
    val categoryId: String?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("Disabled")
    val disabled: Boolean?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Selected")
    val selected: Boolean?
)
