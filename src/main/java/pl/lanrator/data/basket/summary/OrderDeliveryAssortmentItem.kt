/*
 * Models one assortment group parsed by Gson: its key, name, index count, net and gross totals,
 * and the payment options, transport options and products tied to it.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives a no-arg constructor that Gson can use. Keys
 * missing from the JSON then keep these defaults, and the lists stay empty rather than null. The
 * lists sit under the singular keys PaymentMethod and TransportMethod.
 */
data class OrderDeliveryAssortmentItem(
    @SerializedName("Key")
    val key: String? = null,
    @SerializedName("AssortmentName")
    val assortmentName: String? = null,
    @SerializedName("IndexCount")
    val indexCount: Int? = null,
    @SerializedName("NetValue")
    val netValue: Double? = null,
    @SerializedName("GrossValue")
    val grossValue: Double? = null,
    @SerializedName("PaymentMethod")
    val paymentMethods: List<PaymentMethod> = emptyList(),
    @SerializedName("TransportMethod")
    val transportMethods: List<TransportMethod> = emptyList(),
    @SerializedName("Products")
    val products: List<OrderDeliveryProduct> = emptyList(),
    @SerializedName("OfferType")
    val offerType: Int? = null,
    @SerializedName("BranchDescription")
    val branchDescription: String? = null,
    @SerializedName("Branch")
    val branch: String? = null,
    @SerializedName("Icon")
    val icon: String? = null,
    @SerializedName("Exclude")
    val exclude: Boolean? = null
)
