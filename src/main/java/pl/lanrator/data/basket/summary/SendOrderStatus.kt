/*
 * Gson reads each status from the string codes "1" to "5" rather than from the constant names, so
 * the wire codes and constants must stay paired.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

enum class SendOrderStatus {
    @SerializedName("1") ORDER_TOO_FAST,
    @SerializedName("2") INCORRECT_PAYMENT_METHOD,
    @SerializedName("3") USER_ORDER_LOCK,
    @SerializedName("4") INVALID_ORDER_DATE,
    @SerializedName("5") INVALID_TRANSPORT_METHOD,
}
