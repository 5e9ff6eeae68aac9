/*
 * Basket-alert settings read from capitalized JSON keys, with Kotlin defaults of enabled and 100.
 */
package pl.lanrator.data.userSettings

import com.google.gson.annotations.SerializedName

data class UserManyItemsInBasketAlertSettingsResponse(
    @SerializedName("Popup") var popup: Boolean? = true,
    @SerializedName("PopupQuantity") var quantity: Int? = 100
)
