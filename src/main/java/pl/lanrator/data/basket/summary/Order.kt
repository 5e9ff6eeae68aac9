/*
 * Describes an order that Gson maps to and from JSON. The assortment type goes under the key
 * OfferType. The completion date, transport and payment codes, delivery address and cost flag may
 * be null, while branch and description are declared non-null.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class Order(

    @SerializedName("Branch")
    val branch: String,

    @SerializedName("OfferType")
    val assortmentType: Int,

    @SerializedName("CompletionDate")
    val completionDate: Long?,

    @SerializedName("TransportMethod")
    val transportMethod: Int?,

    @SerializedName("Description")
    val description: String,

    @SerializedName("PaymentMethod")
    val paymentMethod: Int?,

    @SerializedName("DeliveryAddress")
    val deliveryAddress: String?,

    @SerializedName("Cost")
    val cost: Boolean?


)
