/*
 * Describes one product's condition in a packet promotion: target, passed and granted quantities
 * and net or gross values, plus a nested collective condition.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.Offer

/**
 * Every field defaults to null, so a missing JSON key yields null and readers must null-check.
 * Under Gson's default naming, offer, which has no annotation, matches a JSON key named offer.
 */
data class PacketPromotionCondition(
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("PackageTargetQuantity")
    val packageTargetQuantity: Double? = null,
    @SerializedName("PackageTargetAmount")
    val packageTargetAmount: Double? = null,
    @SerializedName("Quantity")
    val quantity: Double? = null,
    @SerializedName("PassedQuantity")
    val passedQuantity: Double? = null,
    @SerializedName("NetValue")
    val netValue: Double? = null,
    @SerializedName("NetValueGranted")
    val netValueGranted: Double? = null,
    @SerializedName("GrossValue")
    val grossValue: Double? = null,
    @SerializedName("GrossValueGranted")
    val grossValueGranted: Double? = null,
    @SerializedName("CollectivePromotionCondition")
    val collectivePromotionCondition: CollectivePromotionCondition? = null,
    val offer: Offer? = null
)
