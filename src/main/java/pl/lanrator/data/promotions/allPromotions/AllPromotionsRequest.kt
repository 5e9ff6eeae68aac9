/*
 * Request body for fetching all promotions, serialized by Gson under the annotated JSON keys. The
 * sales channel defaults to DELIVERY when not given.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class AllPromotionsRequest(
	@SerializedName("lastSync")
	val lastSync: Long? = null,
	@SerializedName("savedPromotions")
	val savedPromotions: List<String>? = null,
	@SerializedName("SalesChannel")
	val salesChannelType: SalesChannelType = SalesChannelType.DELIVERY,
	@SerializedName("Branch")
	val branch: String? = null,
)
