/*
 * Holds one product from a listing, with a non-null product id defaulting to empty and every other
 * field, including the Double price, nullable.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class ProductItem(
        @SerializedName("ProductId")
        val productId: String = "",
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Image")
        val image: String? = null,
        @SerializedName("Price")
        val price: Double? = null,
        @SerializedName("PimUrl")
        val pimUrl: String? = null,
        @SerializedName("Group")
        val group: String? = null
)
