/*
 * Request body for adding or removing a promotion package, written by Gson with PascalCase keys
 * except the lowercase "branch"; with Gson's default settings a null branch is left out.
 */
package pl.lanrator.data.promotions.packet

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class AddPackageParameters(
    @SerializedName("PromotionId")
    val promotionId: String,
    @SerializedName("PromotionSubtype")
    val promotionSubtype: Int,
    @SerializedName("SalesChannel")
    val salesChannel: SalesChannelType,
    @SerializedName("CartUpdateSource")
    val cartUpdateSource: String,
    @SerializedName("PackageAction")
    val packageAction: PromotionPackageAction,
    @SerializedName("branch")
    val branch: String?,
)
