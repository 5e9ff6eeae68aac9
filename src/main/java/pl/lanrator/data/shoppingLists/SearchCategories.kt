/*
 * Names a category group and the products under it, read from the JSON key Values.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class SearchCategories(
    @SerializedName("Name")
        val name: String? = null,
    @SerializedName("Values")
        val products: List<Product>? = null
)
