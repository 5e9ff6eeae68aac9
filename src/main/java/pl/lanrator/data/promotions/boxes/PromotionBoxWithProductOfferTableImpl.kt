/*
 * Describes the table linking promotion boxes to offered products. It maps the promotionBoxId and
 * offerProductId properties to columns and exposes them as DatabaseProperty values for building
 * queries.
 */
package pl.lanrator.data.promotions.boxes

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionBoxWithProductOfferTableImpl(
    // property name -> column name
    override val mapping: Map<String, Any> = mapOf(
        PromotionBoxWithProductOffer::promotionBoxId.name to "promotionBoxId",
        PromotionBoxWithProductOffer::offerProductId.name to "offerProductId"
    )
) : DatabaseTable<PromotionBoxWithProductOffer>(PromotionBoxWithProductOffer::class.java) {

    override val tableName: String = "PromotionBoxWithProductOffer"

    /**
     * Because this runs during construction, each copy made by withPrefix computes its own list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        promotionBoxId, offerProductId
    )

    override fun withPrefix(prefix: String, separator: String): PromotionBoxWithProductOfferTableImpl {
        // Returns a prefixed copy and leaves this instance unchanged. For example, "offer" plus
        // "_" becomes "offer_".
        return this.copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }

    /**
     * The getters call this[...] each time rather than caching a value.
     */
    val promotionBoxId: DatabaseProperty get() = this[PromotionBoxWithProductOffer::promotionBoxId.name]
    val offerProductId: DatabaseProperty get() = this[PromotionBoxWithProductOffer::offerProductId.name]
}
