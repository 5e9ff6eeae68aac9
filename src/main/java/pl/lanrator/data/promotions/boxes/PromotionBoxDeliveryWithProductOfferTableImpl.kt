/*
 * Describes the table that links delivery boxes to offer products for DatabaseTable. The mapping
 * pairs promotionBoxId and offerProductId with their column names. The getters look up those keys
 * through get, and allProperties gathers them in that order.
 */
package pl.lanrator.data.promotions.boxes

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionBoxDeliveryWithProductOfferTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "promotionBoxId" to "promotionBoxId",
        "offerProductId" to "offerProductId"
    )
) : DatabaseTable<PromotionBoxDeliveryWithProductOffer>(PromotionBoxDeliveryWithProductOffer::class.java) {
    override val tableName: String = "PromotionBoxDeliveryWithProductOffer"

    /**
     * The getters are computed rather than stored, so they can be called safely here while the
     * object is still being built.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(promotionBoxId, offerProductId)

    val promotionBoxId: DatabaseProperty
        get() = get("promotionBoxId") as DatabaseProperty

    val offerProductId: DatabaseProperty
        get() = get("offerProductId") as DatabaseProperty

    /**
     * Returns a new copy and leaves this one unchanged; prefix and separator are joined first, so
     * "box" and "_" pass "box_".
     */
    override fun withPrefix(prefix: String, separator: String): PromotionBoxDeliveryWithProductOfferTableImpl =
        copy(withPrefix(mapping, prefix + separator))
}
