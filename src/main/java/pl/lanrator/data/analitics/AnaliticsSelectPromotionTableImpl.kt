/*
 * Describes the AnaliticsSelectPromotion table for the DatabaseTable base through a
 * field-to-column mapping. Its accessors cast base get lookups to DatabaseProperty, allProperties
 * lists them, and withPrefix copies the table under a prefixed mapping.
 */
package pl.lanrator.data.analitics

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Each key defaults to itself and must match the strings passed to get below.
 */
data class AnaliticsSelectPromotionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
    "ownerId" to "ownerId",
    "promotionId" to "promotionId",
    "firstTimeClick" to "firstTimeClick",
)) : DatabaseTable<AnaliticsSelectPromotion>(AnaliticsSelectPromotion::class.java) {

    override val tableName: String = "AnaliticsSelectPromotion"

    val ownerId: DatabaseProperty get() = get("ownerId") as DatabaseProperty
    val promotionId: DatabaseProperty get() = get("promotionId") as DatabaseProperty
    val firstTimeClick: DatabaseProperty get() = get("firstTimeClick") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> = mapProperties(
        ownerId,
        promotionId,
        firstTimeClick,
    )

    /**
     * withPrefix("p", "_") passes "p_" to the base helper and returns a copy built from the
     * result.
     */
    override fun withPrefix(prefix: String, separator: String): AnaliticsSelectPromotionTableImpl {
        return copy(withPrefix(mapping, "$prefix$separator"))
    }
}
