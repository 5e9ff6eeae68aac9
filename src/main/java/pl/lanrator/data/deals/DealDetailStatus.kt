/*
 * Gson model of a deal status: a DealStatusCode id, a label, text, background and border colors
 * and a message, all nullable and null by default.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealDetailStatus(
    @SerializedName("Id")
    var id: DealStatusCode? = null,
    @SerializedName("Label")
    var label: String? = null,
    @SerializedName("TextColor")
    var textColor: String? = null,
    @SerializedName("BackgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("BorderColor")
    var borderColor: String? = null,
    @SerializedName("Message")
    var message: String? = null
)
