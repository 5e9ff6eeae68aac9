/*
 * Describes the OfferSearch table for the DatabaseTable layer. Each property getter looks up its
 * own key in the mapping and casts the result to DatabaseProperty. withPrefix leaves this instance
 * unchanged and returns a copy whose mapping has been passed through withPrefix, using the prefix
 * and separator joined. allProperties is built once, when the object is created, from the three
 * getters.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferSearchTableImpl(override val mapping: Map<String, Any> = mapOf(
    "autoIncrement" to "autoIncrement",
    "productId" to "productId",
    "position" to "position",
))
    : DatabaseTable<OfferSearch>(OfferSearch::class.java) {
    override fun withPrefix(
        prefix: String,
        separator: String,
    ) = copy(mapping = mapping.withPrefix("${prefix}${separator}"))

    override val tableName: String = "OfferSearch"
    override val allProperties: List<DatabaseProperty> = mapProperties(autoIncrement, productId, position)

    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty
    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty
    val position: DatabaseProperty
        get() = get("position") as DatabaseProperty
}
