package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

/**
 * Lists brand icons, each bound by Gson to one exact server string. A string that matches none of
 * them is read as null.
 */
enum class BrandIcon {
    @SerializedName("MWDobryWybór")
    BrandDW,
    @SerializedName("MWKanka")
    BrandK,
    @SerializedName("MWGama")
    BrandGAMA,
    @SerializedName("MWEuroSklep")
    BrandES,
    @SerializedName("MWPSD")
    BrandPSD,
    @SerializedName("MWLewiatan")
    BrandL,
    @SerializedName("MWGroszek")
    BrandG,
    @SerializedName("FaktoriaWin")
    BrandFW
}
