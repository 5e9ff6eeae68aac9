/*
 * Gson model for one sales category, read from PascalCase JSON keys.
 */
package pl.lanrator.data.salesFresh

import com.google.gson.annotations.SerializedName

data class SalesFreshCategories (

        @SerializedName("CategoryId")
        var categoryId: String? = null,
        @SerializedName("Status")
        var status: SalesFreshStatus? = null,
        @SerializedName("ShortName")
        var products: SalesFreshProducts? = null,
        @SerializedName("Name")
        var name: String? = null,
        @SerializedName("Percent")
        var percent: Int? = null,
        @SerializedName("Amount")
        var amount: Double? = null
)
