/*
 * Campaign kinds, which Gson decodes from the numeric codes zero to three.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

enum class BannerCampaignType {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    TRIGGERED,
    @SerializedName("2")
    ONETIME,
    @SerializedName("3")
    PERIODIC
}
