/*
 * Bundles the search phrase, sort options, category filters, sales channel and branch that make up
 * one query, serialized by Gson under the given keys, with Branch the only capitalized one. Sales
 * channel and branch have no defaults, so every caller must supply them; equality and hashing span
 * all five fields.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class ShoppingListParameters(
    @SerializedName("searchPhrase")
    val searchPhrase: String = "",
    @SerializedName("sortOptions")
    val sortOptions: ListSortOptions = ListSortOptions(),
    @SerializedName("categories")
    var categories: List<CategoryFilter> = emptyList(),
    @SerializedName("salesChannel")
    val salesChannel: SalesChannelType,
    @SerializedName("Branch")
    val branch: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListParameters) return false

        if (searchPhrase != other.searchPhrase) return false
        if (sortOptions != other.sortOptions) return false
        if (categories != other.categories) return false
        if (salesChannel != other.salesChannel) return false
        if (branch != other.branch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchPhrase.hashCode()
        result = 31 * result + sortOptions.hashCode()
        // categories is the only var, so reassigning it changes this hash; an instance held as a
        // key in a hash-based collection must not have it reassigned.
        result = 31 * result + categories.hashCode()
        result = 31 * result + salesChannel.hashCode()
        result = 31 * result + branch.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingListParameters(searchPhrase=$searchPhrase, sortOptions=$sortOptions, categories=$categories, salesChannel=$salesChannel, branch=$branch)"
    }
}
