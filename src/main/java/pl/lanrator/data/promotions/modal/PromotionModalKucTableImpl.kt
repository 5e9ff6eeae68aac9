/*
 * Describes the PromotionModalKuc table for the database layer. It holds a map from property keys
 * to column names, and its typed column accessors read through that map. It can also make prefixed
 * copies for qualified names.
 */
package pl.lanrator.data.promotions.modal

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * By default each key maps to a column of the same name; prefixed copies carry a transformed map
 * instead.
 */
data class PromotionModalKucTableImpl(override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "productId" to "productId",
        "promotionId" to "promotionId",
        "benefit" to "benefit",
        "limit" to "limit",
        "salesChannelType" to "salesChannelType"
)) : DatabaseTable<PromotionModalKuc>(PromotionModalKuc::class.java) {
    override val tableName = "PromotionModalKuc"
    /**
     * Built at construction from the getters, so it follows this instance's mapping, whether
     * prefixed or not.
     */
    override val allProperties = this.mapProperties(
            autoIncrement,
            productId,
            promotionId,
            benefit,
            limit,
            salesChannelType
    )

    /**
     * Returns a new instance and leaves this one unchanged; for example, prefix "p" with separator
     * "." passes "p." to mapping.withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * Each getter looks up its key and casts the result; a result that is not a DatabaseProperty
     * fails with an exception.
     */
    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty
    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty
    val promotionId: DatabaseProperty
        get() = get("promotionId") as DatabaseProperty
    val benefit: DatabaseProperty
        get() = get("benefit") as DatabaseProperty
    val limit: DatabaseProperty
        get() = get("limit") as DatabaseProperty
    val salesChannelType: DatabaseProperty
        get() = get("salesChannelType") as DatabaseProperty
}
