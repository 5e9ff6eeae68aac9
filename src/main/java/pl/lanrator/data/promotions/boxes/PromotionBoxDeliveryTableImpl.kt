/*
 * Describes the PromotionBoxDelivery table to the DatabaseTable base class. The mapping pairs each
 * property key with a column name. The id, value and products getters look up their key through
 * get on each call.
 */
package pl.lanrator.data.promotions.boxes

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionBoxDeliveryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "value" to "value",
        "products" to "products"
    )
) : DatabaseTable<PromotionBoxDelivery>(PromotionBoxDelivery::class.java) {
    override val tableName: String = "PromotionBoxDelivery"

    /**
     * The three getters have no backing fields, so calling them during construction already sees
     * the mapping set by the constructor.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(id, value, products)

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty

    val value: DatabaseProperty
        get() = get("value") as DatabaseProperty

    val products: DatabaseProperty
        get() = get("products") as DatabaseProperty

    /**
     * Returns a new copy and leaves this one unchanged; prefix and separator are joined before
     * use, so "p" and "." pass "p.".
     */
    override fun withPrefix(prefix: String, separator: String): PromotionBoxDeliveryTableImpl =
        copy(withPrefix(mapping, prefix + separator))
}
