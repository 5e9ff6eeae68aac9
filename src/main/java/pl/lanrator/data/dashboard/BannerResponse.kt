/*
 * Gson model holding a list of banners plus the pagination returned with them.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("Banners")
    val bannerList: List<Banner>? = listOf(),
    @SerializedName("Pagination")
    val pagination: Pagination? = null
)
