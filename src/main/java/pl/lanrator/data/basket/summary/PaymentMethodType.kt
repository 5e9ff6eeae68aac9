package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.toStringAsSerializedName

/**
 * JSON carries these as the strings "0" to "3"; Gson gives null for a value not listed here.
 */
enum class PaymentMethodType {
    @SerializedName("0")
    /// Unknown payment method type.
    UNKNOWN,

    @SerializedName("1")
    /// Transfer payment method type.
    TRANSFER,

    @SerializedName("2")
    /// Cash payment method type.
    CASH,

    @SerializedName("3")
    /// Pay in 3 days payment method type.
    PAYMENT_WITHIN_3_DAYS;

    /**
     * Parsed from the SerializedName text, so CASH gives 2; each constant needs a numeric
     * SerializedName or toInt fails when the enum is first used.
     */
    val value: Int = this.toStringAsSerializedName.toInt()
}
