/*
 * Describes the LastOrder database table. mapping links the four LastOrder field names to entries,
 * and the getters read them back through the inherited get. withPrefix returns a copy whose
 * getters and allProperties follow the rewritten names.
 */
package pl.lanrator.data.lastOrder

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class LastOrderTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        LastOrder::productId.name to LastOrder::productId.name,
        LastOrder::date.name to LastOrder::date.name,
        LastOrder::quantity.name to LastOrder::quantity.name,
        LastOrder::price.name to LastOrder::price.name,
    )
): DatabaseTable<LastOrder>(LastOrder::class.java) {

    override val tableName: String = "LastOrder"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        productId, date, quantity, price
    )

    val productId: DatabaseProperty get() = get(LastOrder::productId.name) as DatabaseProperty
    val date: DatabaseProperty get() = get(LastOrder::date.name) as DatabaseProperty
    val quantity: DatabaseProperty get() = get(LastOrder::quantity.name) as DatabaseProperty
    val price: DatabaseProperty get() = get(LastOrder::price.name) as DatabaseProperty

    /**
     * Passes prefix and separator as one string, so "lo" and "_" give "lo_". The copy recomputes
     * allProperties, while tableName stays "LastOrder".
     */
    override fun withPrefix(prefix: String, separator: String): LastOrderTableImpl {
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }
}
