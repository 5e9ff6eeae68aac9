/*
 * Describes the table of links between hall promotion boxes and offered products. Its mapping
 * turns the two id properties into columns, and withPrefix yields renamed copies for use in joins.
 */
package pl.lanrator.data.promotions.boxes

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionBoxHallWithProductOfferTableImpl(
    // property name -> column name
    override val mapping: Map<String, Any> = mapOf(
        PromotionBoxHallWithProductOffer::promotionBoxId.name to "promotionBoxId",
        PromotionBoxHallWithProductOffer::offerProductId.name to "offerProductId"
    )
) : DatabaseTable<PromotionBoxHallWithProductOffer>(PromotionBoxHallWithProductOffer::class.java) {

    override val tableName: String = "PromotionBoxHallWithProductOffer"

    /**
     * This list is computed while the object is constructed, so the data class copy from
     * withPrefix gets a fresh list rather than sharing this one.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        promotionBoxId, offerProductId
    )

    override fun withPrefix(prefix: String, separator: String): PromotionBoxHallWithProductOfferTableImpl {
        // The separator is joined to the prefix before the mapping is rewritten. For example,
        // "link" and "_" give "link_".
        return this.copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }

    /**
     * Each access is evaluated anew through this[...] with the property name as key.
     */
    val promotionBoxId: DatabaseProperty get() = this[PromotionBoxHallWithProductOffer::promotionBoxId.name]
    val offerProductId: DatabaseProperty get() = this[PromotionBoxHallWithProductOffer::offerProductId.name]
}
