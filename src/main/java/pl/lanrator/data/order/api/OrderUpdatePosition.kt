/*
 * Gson body for one updated order line, identified by product id.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except positionStatus, which starts as "A"; these JSON keys are
 * camelCase, unlike the PascalCase keys of the other requests.
 */
data class OrderUpdatePosition(
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("bulkPackagesNumberPage")
    var bulkPackagesNumberPage: String? = null,
    @SerializedName("nettoValue")
    var nettoValue: Double? = null,
    @SerializedName("grossValue")
    var grossValue: Double? = null,
    @SerializedName("positionStatus")
    var positionStatus: String? = "A",
    @SerializedName("productId")
    var productId: String? = null
)
