/*
 * Return-products cart display mode, which Gson reads from the numeric strings "0" through "3".
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

enum class ReturnProductsCartOption {
    @SerializedName("0")
    /// Return products display none.
    NONE,

    @SerializedName("1")
    DIFF,

    @SerializedName("2")
    SELECT,

    @SerializedName("3")
    ALL
}
