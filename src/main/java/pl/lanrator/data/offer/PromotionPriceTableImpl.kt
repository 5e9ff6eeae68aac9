/*
 * Describes how PromotionPrice properties map to database columns for the DatabaseTable base
 * class. Each mapping entry is built from a PromotionPrice property name. The delegated
 * DatabaseProperty values below read that map by key. withPrefix returns a copy whose map has been
 * passed through withPrefix, so the same properties resolve to prefixed columns.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionPriceTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty(PromotionPrice::autoIncrement.name, PromotionPrice::autoIncrement.name),
        pairWithDatabaseProperty(PromotionPrice::productId.name, PromotionPrice::productId.name),
        pairWithDatabaseProperty(PromotionPrice::availability.name, PromotionPrice::availability.name),
        pairWithDatabaseProperty(PromotionPrice::passedQuantity.name, PromotionPrice::passedQuantity.name),
        pairWithDatabaseProperty(PromotionPrice::netPrice.name, PromotionPrice::netPrice.name),
        pairWithDatabaseProperty(PromotionPrice::promotionId.name, PromotionPrice::promotionId.name),
        pairWithDatabaseProperty(PromotionPrice::priceSource.name, PromotionPrice::priceSource.name),
        pairWithDatabaseProperty(PromotionPrice::isPromotion.name, PromotionPrice::isPromotion.name),
        pairWithDatabaseProperty(PromotionPrice::salesChannelType.name, PromotionPrice::salesChannelType.name)
    ),
) : DatabaseTable<PromotionPrice>(
    PromotionPrice::class.java
) {
    override val tableName: String = "PromotionPrice"

    /**
     * This is a getter, so it is rebuilt on each access and a prefixed copy reports its own
     * entries. Its order follows the delegated properties listed here.
     */
    override val allProperties: List<DatabaseProperty> get() = mapProperties(
        autoIncrement,
        productId,
        availability,
        passedQuantity,
        netPrice,
        promotionId,
        priceSource,
        isPromotion,
        salesChannelType,
    )

    /**
     * For example, prefix "p" and separator "." pass "p." to mapping.withPrefix. copy builds a new
     * instance, so this table's own mapping stays as it was.
     */
    override fun withPrefix(prefix: String, separator: String): PromotionPriceTableImpl {
        return copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }

    /**
     * Each delegate looks up the map key equal to its own property name and casts the value to
     * DatabaseProperty. A key missing from mapping throws NoSuchElementException on access, so the
     * names above must match these exactly.
     */
    val autoIncrement: DatabaseProperty by mapping
    val productId: DatabaseProperty by mapping
    val availability: DatabaseProperty by mapping
    val passedQuantity: DatabaseProperty by mapping
    val netPrice: DatabaseProperty by mapping
    val promotionId: DatabaseProperty by mapping
    val priceSource: DatabaseProperty by mapping
    val isPromotion: DatabaseProperty by mapping
    val salesChannelType: DatabaseProperty by mapping
}
