/*
 * A category filter read by Gson, with the Level, Name and Id keys landing in string fields that
 * default to empty.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class CategoryPromotionFilter(
    @SerializedName("Level") val categoryLevel: String = "",
    @SerializedName("Name") val categoryName: String = "",
    @SerializedName("Id") val categoryId: String = "",
    @SerializedName("Selected") val selected: Boolean? = false,
    @SerializedName("Disabled") val disabled: Boolean? = false
) {
    /**
     * Only categoryName is compared, so filters sharing a name but differing in level, id,
     * selected or disabled are equal; two default-built filters are equal since both names are
     * empty.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CategoryPromotionFilter

        return categoryName == other.categoryName
    }

    /**
     * Hashes categoryName alone so that equal filters hash alike.
     */
    override fun hashCode(): Int {
        return categoryName.hashCode()
    }
}
