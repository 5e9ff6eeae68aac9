/*
 * Banner kinds that Gson reads and writes as the string codes "0" to "3".
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

enum class BannerType {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    CAMPAIGN_BANNER,
    @SerializedName("2")
    TRIGGER_BANNER,
    @SerializedName("3")
    POPUP
}
