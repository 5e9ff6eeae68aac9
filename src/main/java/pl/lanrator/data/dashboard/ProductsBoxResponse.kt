/*
 * Product box payload: the "Products" list, empty by Kotlin default, and an optional "SaleChannel"
 * name.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class ProductsBoxResponse(
    @SerializedName("Products") val products: List<DashboardProduct>? = emptyList(),
    @SerializedName("SaleChannel") val saleChannel: String? = null
)
