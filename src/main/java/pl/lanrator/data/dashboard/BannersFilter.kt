/*
 * Optional banner filter criteria, mapped by Gson to the annotated JSON keys; every field defaults
 * to null.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class BannersFilter(
    @SerializedName("InDateRange")
    val inDateRange: Boolean? = null,
    @SerializedName("placements")
    val placements: List<Int>? = null,

    @SerializedName("bannerTargets")
    val bannerTarget: List<Int>? = null
)
