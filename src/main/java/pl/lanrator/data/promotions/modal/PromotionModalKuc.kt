/*
 * Row model pairing a promotion's benefit and limit with a product, read from JSON and stored
 * through PromotionModalKucTable.
 */
package pl.lanrator.data.promotions.modal

import com.google.gson.annotations.SerializedName

import pl.lanrator.data.offer.SalesChannelType

/**
 * Only promotionId, benefit and limit carry JSON names; productId and salesChannelType are
 * mutable.
 */
data class PromotionModalKuc(

    val autoIncrement: Int = 0,

    var productId: String = "",

    @SerializedName("PromotionId")
    val promotionId: String? = null,

    @SerializedName("Benefit")
    val benefit: Double? = null,

    @SerializedName("Limit")
    val limit: Double? = null,

    var salesChannelType: SalesChannelType? = null
)
