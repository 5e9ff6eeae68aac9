/*
 * Gson model for a delivery status, read from JSON keys Color and Name.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryEtaStatus(
    @SerializedName("Color") val color: String? = null,
    @SerializedName("Name") val type: DeliveryEtaStatusType? = null
) {
}
