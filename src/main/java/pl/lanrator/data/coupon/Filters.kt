/*
 * Gson-mapped group of coupon filter lists, each tied to its JSON name, with equals, hashCode and
 * toString written out over all five fields. List equality compares elements with their own
 * equals. Two Filters whose FilterItem lists hold the same names in the same order are therefore
 * equal even if their selected or enabled flags differ.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class Filters(
        @SerializedName("Brands")
        val brands: List<FilterItem>? = emptyList(),
        @SerializedName("Categories")
        val categories: List<Category>? = emptyList(),
        @SerializedName("Producers")
        val producers: List<FilterItem>? = emptyList(),
        @SerializedName("ExpirationDates")
        val expirationDates: List<FilterItem>? = emptyList(),
        @SerializedName("Available")
        val available: FilterItem? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Filters) {
            return false
        }

        // List comparison depends on order, so the same items in a different order are unequal.
        if (brands != other.brands) {
            return false
        }
        if (categories != other.categories) {
            return false
        }
        if (producers != other.producers) {
            return false
        }
        if (expirationDates != other.expirationDates) {
            return false
        }
        if (available != other.available) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A fold with multiplier 31 that counts null as 0; if every field is null the result is 0.
        var result = brands?.hashCode() ?: 0
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (producers?.hashCode() ?: 0)
        result = 31 * result + (expirationDates?.hashCode() ?: 0)
        result = 31 * result + (available?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Filters(brands=$brands, categories=$categories, producers=$producers, " +
                "expirationDates=$expirationDates, available=$available)"
    }

}
