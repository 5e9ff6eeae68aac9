/*
 * Describes how OfferRecomendationDeliveryEntity fields map to storage in the
 * OfferRecomendationDeliveryEntity table. The mapping has one entry per constructor field, each
 * built by pairWithDatabaseProperty. The delegated properties below and allProperties expose them,
 * and withPrefix makes a prefixed copy for reuse under another name.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferRecomendationDeliveryEntityTableImpl(
        override val mapping: Map<String, Any> = mapOf(
                pairWithDatabaseProperty(OfferRecomendationDeliveryEntity::productId),
                pairWithDatabaseProperty(OfferRecomendationDeliveryEntity::type),
                pairWithDatabaseProperty(OfferRecomendationDeliveryEntity::text),
                pairWithDatabaseProperty(OfferRecomendationDeliveryEntity::labelColour),
                pairWithDatabaseProperty(OfferRecomendationDeliveryEntity::campaignId),
                pairWithDatabaseProperty(OfferRecomendationDeliveryEntity::order)
        )
) : DatabaseTable<OfferRecomendationDeliveryEntity>(OfferRecomendationDeliveryEntity::class.java) {
    override val tableName: String = "OfferRecomendationDeliveryEntity"
    /**
     * Recomputed on each read; keeps the field order of the entity's constructor.
     */
    override val allProperties: List<DatabaseProperty> get() = mapProperties(productId, type, text, labelColour, campaignId, order)

    /**
     * Only mapping changes in the copy; prefix and separator are joined first, so "d" and "_" give
     * "d_".
     */
    override fun withPrefix(prefix: String, separator: String): OfferRecomendationDeliveryEntityTableImpl = copy(mapping = mapping.withPrefix(prefix + separator))

    val productId: DatabaseProperty by DatabaseMappingDelegate
    val type: DatabaseProperty by DatabaseMappingDelegate
    val text: DatabaseProperty by DatabaseMappingDelegate
    val labelColour: DatabaseProperty by DatabaseMappingDelegate
    val campaignId: DatabaseProperty by DatabaseMappingDelegate
    val order: DatabaseProperty by DatabaseMappingDelegate
}
