package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

enum class DealStatusCode {
    @SerializedName("CW")
    PARTIALLY_SENT,

    @SerializedName("DZ")
    TO_BE_APPROVED,

    @SerializedName("N")
    INACTIVE,

    @SerializedName("W")
    SENT,

    @SerializedName("X")
    CANCELLED,

    @SerializedName("Z")
    APPROVED,

    @SerializedName("ZD")
    COLLECTING_DECLARATIONS,

    @SerializedName("PD")
    AFTER_DECLARATION,

    @SerializedName("OW")
    BEING_SENT
}
