/*
 * Request body naming the selected hall and delivery payment options, both of them optional.
 */
package pl.lanrator.data.userSettings

import com.google.gson.annotations.SerializedName

data class SetUserPaymentSettingsParameters(
    @SerializedName("hall") val hall: String? = null,
    @SerializedName("delivery") val delivery: String? = null
)
