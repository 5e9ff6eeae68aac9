/*
 * Gson-mapped category option whose equality, hash and text cover all four fields, unlike
 * FilterItem, which compares by name only.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Value() is a valid empty instance that equals any other
 * all-null Value.
 */
data class Value(
        @SerializedName("CategoryId")
        val categoryId: String? = null,
        @SerializedName("Disabled")
        val disabled: Boolean? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Selected")
        val selected: Boolean? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Value) {
            return false
        }

        // Because selected takes part here, copy(selected = true) of an otherwise equal Value is
        // not equal to the original and usually hashes differently.
        if (categoryId != other.categoryId) {
            return false
        }
        if (disabled != other.disabled) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (selected != other.selected) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Value(categoryId=$categoryId, disabled=$disabled, name=$name, selected=$selected)"
    }

}
