/*
 * Carries a header's banner source and link, read by Gson from JSON.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class HeaderSection (
 @SerializedName("bannersSrc") val bannersSrc: String? = null,
 @SerializedName("bannerUrl") val bannerUrl: String? = null
)
