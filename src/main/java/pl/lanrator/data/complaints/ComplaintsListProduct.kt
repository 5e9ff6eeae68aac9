/*
 * Gson model of one complaint product, with JSON keys in PascalCase.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * id and complaintNo default to empty strings and the rest to null, so every parameter has a
 * default.
 */
data class ComplaintsListProduct(
    @SerializedName("Id") var id: String = "",
    @SerializedName("ComplaintNo") var complaintNo: String = "",
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Quantity") var quantity: Int? = null,
    @SerializedName("PriceNet") var priceNet: Double? = null,
    @SerializedName("Reason") var reason: String? = null,
    @SerializedName("DeliveryId") var deliveryId: String? = null,
    @SerializedName("Status") var status: String? = null,
)
