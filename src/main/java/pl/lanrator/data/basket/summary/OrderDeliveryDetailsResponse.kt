/*
 * Gson maps the capitalized JSON keys of an order delivery reply onto this class through
 * SerializedName.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class OrderDeliveryDetailsResponse(
    @SerializedName("AssortmentItems")
    val assortmentItems: List<OrderDeliveryAssortmentItem> = emptyList(),
    @SerializedName("LogisticMinimumItems")
    val logisticMinimumItems: List<OrderDeliveryLogisticMinimumItem> = emptyList(),
    @SerializedName("Summary")
    val summary: OrderDeliverySummary? = null,
    @SerializedName("DeliveryAddresses")
    val deliveryAddresses: List<DeliveryAddresses> = emptyList()
)
