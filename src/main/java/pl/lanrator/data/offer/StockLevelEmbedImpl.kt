/*
 * Maps StockLevel fields to column names for an embedded entity that has no table of its own. Each
 * property getter looks up its mapping key, and withPrefix returns a renamed copy.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class StockLevelEmbedImpl(override val mapping : Map<String, Any> = mapOf(
	"productId" to "productId",
	"quantity" to "quantity",
	"unit" to "unit"
)) : DatabaseTable<StockLevel>(StockLevel::class.java) {
	/**
	 * Builds a new copy instead of mutating. For example, prefix "stock" and separator "_" pass
	 * "stock_" to the inherited helper.
	 */
	override fun withPrefix(prefix : String, separator : String) = copy(mapping = withPrefix ( mapping,  prefix + separator))

	val productId
	 get() = get("productId") as DatabaseProperty

	val quantity
	 get() = get("quantity") as DatabaseProperty

	val unit
	 get() = get("unit") as DatabaseProperty

	/**
	 * Evaluated at construction, so each getter's key must already resolve in mapping.
	 */
	override val allProperties: List<DatabaseProperty> = mapProperties(
		productId,quantity,unit)

	/**
	 * Always throws, because an embedded entity has no table name.
	 */
	override val tableName: String
		get() = throw IllegalStateException("Embedded entity cannot have table name")
}
