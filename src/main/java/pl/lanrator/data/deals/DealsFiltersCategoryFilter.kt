/*
 * Holds one category option from a filter response, with a name and enabled/selected flags, and
 * turns it into the level-and-ID reference a request sends. Its equality and display text depend
 * only on the name fields.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealsFiltersCategoryFilter(
    @SerializedName("CategoryLevel") var categoryLevel: String? = null,
    @SerializedName("CategoryName") var categoryName: String? = null,
    @SerializedName("CategoryId") var categoryId: String? = null,
    @SerializedName("Enabled") var enabled: Boolean? = null,
    @SerializedName("Selected") var selected: Boolean? = null
) {

    /**
     * Drops the name and both flags, keeping only what DealsFiltersCategory carries.
     */
    fun toDealsFilterCategory() = DealsFiltersCategory(
        categoryLevel = categoryLevel,
        categoryId = categoryId,
    )

    // Equality ignores the enabled and selected flags.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealsFiltersCategoryFilter) return false
        if (categoryLevel != other.categoryLevel) return false
        if (categoryName != other.categoryName) return false
        if (categoryId != other.categoryId) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, with null counting as 0, so equal
        // filters get equal hashes.
        var result = categoryLevel?.hashCode() ?: 0
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Gives an empty string when the name is null.
        return categoryName.orEmpty()
    }
}
