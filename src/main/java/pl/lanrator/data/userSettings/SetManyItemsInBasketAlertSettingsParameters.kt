/*
 * Request body for the many-items-in-basket alert, where quantity is sent as popupQuantity.
 */
package pl.lanrator.data.userSettings

import com.google.gson.annotations.SerializedName

data class SetManyItemsInBasketAlertSettingsParameters(
    @SerializedName("popup") val popup: Boolean?,
    @SerializedName("popupQuantity") val quantity: Int?,
)
