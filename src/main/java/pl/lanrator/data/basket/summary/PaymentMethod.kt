/*
 * Gson maps a payment option, reading its type from the numeric-string names of PaymentMethodType.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Key") val key: String? = null,
    @SerializedName("Type") val type: PaymentMethodType? = null
)
