/*
 * Wraps product items from a listing response, with a nullable alcohol flag and a nullable total
 * count.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class ProductsListResponse(
    @SerializedName("Products")
        val products: List<ProductItem> = listOf(),
    @SerializedName("HasAlcohols")
        val hasAlcohols: Boolean? = false,
    @SerializedName("TotalCount")
        val totalCount: Int? = null
)
