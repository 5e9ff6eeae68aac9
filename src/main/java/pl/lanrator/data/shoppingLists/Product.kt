/*
 * Describes one product entry under capitalized JSON keys, with every field nullable and null by
 * default.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("Name")
        val name: String? = null,
    @SerializedName("Count")
        val count: Int? = null,
    @SerializedName("CategoryId")
        val categoryId: String? = null,
    @SerializedName("Selected")
        val selected: Boolean? = null,
    @SerializedName("Disabled")
        val disabled: Boolean? = null
)
