/*
 * Holds one offer category item; Gson reads name and categoryId from the keys "Name" and
 * "CategoryId", while autoIncrement and level use their own field names.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferCategoryItem(
    var autoIncrement: Int = 0,
    @SerializedName("Name")
    val name: String? = "",
    @SerializedName("CategoryId")
    val categoryId: String? = "",
    val level: String? = "",
) {
    /**
     * The output lists all four fields in constructor order.
     */
    override fun toString(): String = "OfferCategoryItem(autoIncrement=$autoIncrement, name=$name, categoryId=$categoryId, level=$level)"
}
