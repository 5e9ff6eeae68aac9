/*
 * Gson model of one banner's view counters; every field is nullable and defaults to null.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class BannerViewResponse(
    @SerializedName("BannerId")
    val id: String? = null,
    @SerializedName("Views")
    val views: Int? = null,
    @SerializedName("MaxViews")
    val maxViews: Int? = null
)
