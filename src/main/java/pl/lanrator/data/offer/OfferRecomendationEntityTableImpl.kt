/*
 * Describes the database table for OfferRecomendationEntity. The mapping holds one entry per
 * entity field, and typed accessors read those entries by delegation. withPrefix returns a copy
 * that is built from a renamed mapping, so the copy's accessors and allProperties follow the new
 * entries.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferRecomendationEntityTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty(OfferRecomendationEntity::productId.name),
        pairWithDatabaseProperty(OfferRecomendationEntity::type.name),
        pairWithDatabaseProperty(OfferRecomendationEntity::text.name),
        pairWithDatabaseProperty(OfferRecomendationEntity::labelColour.name),
        pairWithDatabaseProperty(OfferRecomendationEntity::campaignId.name),
        pairWithDatabaseProperty(OfferRecomendationEntity::order.name),
    )
): DatabaseTable<OfferRecomendationEntity>(OfferRecomendationEntity::class.java) {
    /**
     * Each delegated property looks up the mapping entry keyed by its own name, so keys built from
     * the entity field names must equal these names or access throws.
     */
    val productId: DatabaseProperty by mapping
    val type: DatabaseProperty by mapping
    val text: DatabaseProperty by mapping
    val labelColour: DatabaseProperty by mapping
    val campaignId: DatabaseProperty by mapping
    val order: DatabaseProperty by mapping

    /**
     * The copy made by withPrefix sets this to the same literal, so prefixing never changes the
     * table name.
     */
    override val tableName: String = "OfferRecomendationEntity"

    /**
     * Joins prefix and separator before passing them on, so prefix "o" with separator "." gives
     * "o.". copy leaves this instance unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): OfferRecomendationEntityTableImpl {
        return copy(mapping = withPrefix(this.mapping, prefix + separator))
    }

    /**
     * This is initialized after the accessors and reads them eagerly, so a missing mapping key
     * fails during construction rather than on first use.
     */
    override val allProperties: List<DatabaseProperty>  = mapProperties(
        productId,
        type,
        text,
        labelColour,
        campaignId,
        order,
    )


}
