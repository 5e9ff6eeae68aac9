/*
 * Lists the transport methods, each mapped by Gson to a numeric string code that value also
 * exposes as an Int.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.toStringAsSerializedName

enum class DeliveryTransportMethods {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    COURIER,

    @SerializedName("2")
    DISTRIBUTOR,

    @SerializedName("3")
    OWN,

    @SerializedName("4")
    SALES_REPRESENTATIVE,

    @SerializedName("5")
    SALES_REPRESENTATIVE_XD;

    // Numeric code taken from the entry's @SerializedName value
    val value: Int = toStringAsSerializedName.toInt()
}
