/*
 * Holds one category filter whose fields Gson maps from the named JSON keys. Constructor defaults
 * give empty strings and false flags. Equality and hashing use only level, name and id, so two
 * filters that differ only in selected or disabled count as equal and collapse to one entry in a
 * set.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class CategoryFilter(
    @SerializedName("categoryLevel")
        val categoryLevel: String = "",
    @SerializedName("categoryName")
        val categoryName: String = "",
    @SerializedName("categoryId")
        val categoryId: String = "",
    @SerializedName("selected")
        val selected: Boolean? = false,
    @SerializedName("disabled")
        val disabled: Boolean? = false
) {
    // Identity is defined by the category only; selection state is ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required, and a null other fails here.
        if (javaClass != other?.javaClass) return false

        other as CategoryFilter

        if (categoryLevel != other.categoryLevel) return false
        if (categoryName != other.categoryName) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal filters always hash alike.
        var result = categoryLevel.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }

    override fun toString(): String {
        // String conversion yields the category name alone.
        return this.categoryName ?: ""
    }
}
