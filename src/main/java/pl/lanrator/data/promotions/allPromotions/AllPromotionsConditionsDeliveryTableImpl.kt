/*
 * Maps AllPromotionsConditionsDelivery onto its database table: the mapping pairs each field with
 * a column, delegated properties expose one handle per field, and withPrefix returns a renamed
 * copy.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys are the names the getters look up, values are the columns; the promotion id is stored in
 * its own column and read through the "id" property.
 */
data class AllPromotionsConditionsDeliveryTableImpl(
        override val mapping: Map<String, Any> = mapOf(
                "autoIncrement" to "autoIncrement",
                "productId" to "productId",
                "packageTargetQuantity" to "packageTargetQuantity",
                "packageTargetAmount" to "packageTargetAmount",
                "AllPromotionsConditionsPromotionId" pairWithDatabaseProperty "id",
                "type" to "type",
        ),
) : DatabaseTable<AllPromotionsConditionsDelivery>(AllPromotionsConditionsDelivery::class.java)
{
        override val tableName = "AllPromotionsConditionsDelivery"

        /**
         * A getter rather than a stored value, so it reads the delegated properties only after
         * their delegates are set; the order follows the mapping.
         */
        override val allProperties: List<DatabaseProperty> get() = mapProperties(
                autoIncrement,
                productId,
                packageTargetQuantity,
                packageTargetAmount,
                id,
                type,
        )

        /**
         * Prefix and separator are joined first, so "d" and "." pass "d." to the mapping; the
         * original table stays unchanged.
         */
        override fun withPrefix(prefix: String, separator: String): AllPromotionsConditionsDeliveryTableImpl = copy(
                mapping = mapping.withPrefix(prefix + separator)
        )

        /**
         * These delegate to the table itself, which must supply getValue for DatabaseProperty.
         */
        val autoIncrement: DatabaseProperty by this
        val productId: DatabaseProperty by this
        val packageTargetQuantity: DatabaseProperty by this
        val packageTargetAmount: DatabaseProperty by this
        val id: DatabaseProperty by this
        val type: DatabaseProperty by this
}
