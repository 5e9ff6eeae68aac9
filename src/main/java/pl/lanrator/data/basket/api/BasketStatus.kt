/*
 * Basket availability states, each read by Gson from the PascalCase string in its annotation.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

enum class BasketStatus {
    @SerializedName("Operational") OPERATIONAL,
    @SerializedName("Unavailable") UNAVAILABLE,
    @SerializedName("Recovery") RECOVERY
}
