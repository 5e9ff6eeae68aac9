/*
 * Request body for reporting a product problem; Gson writes each field under its capitalised JSON
 * key.
 */
package pl.lanrator.data.salesRep

import com.google.gson.annotations.SerializedName

data class ReportProblemParameters(
    @SerializedName("ProductId") val productId: String,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("SalesRepId") val salesRepId: Int,
    @SerializedName("Description") val description: String
)
