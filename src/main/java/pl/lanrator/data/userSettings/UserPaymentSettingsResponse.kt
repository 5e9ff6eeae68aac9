/*
 * Response holding separate payment settings for hall and delivery, and either one may be absent.
 */
package pl.lanrator.data.userSettings

import com.google.gson.annotations.SerializedName

data class UserPaymentSettingsResponse(
    @SerializedName("Hall") val hall: UserPaymentSettings? = null,
    @SerializedName("Delivery") val delivery: UserPaymentSettings? = null
)
