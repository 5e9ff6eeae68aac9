/*
 * Carries an alert's order identifier and two extra properties, each read from its JSON key and
 * null when absent.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

data class AlertData(
    @SerializedName("OrderId")
    val orderId: String? = null,
    @SerializedName("additionalProp2")
    val additionalProp2: String? = null,
    @SerializedName("additionalProp3")
    val additionalProp3: String? = null
)
