/*
 * Marketing areas of a banner, which Gson decodes from codes zero to four, one per SerializedName.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

enum class BannerMarketingArea {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    CASHANDCARRY,
    @SerializedName("2")
    DISTRIBUTION,
    @SerializedName("3")
    GASTRONOMY,
    @SerializedName("4")
    EMPLOYEES
}
