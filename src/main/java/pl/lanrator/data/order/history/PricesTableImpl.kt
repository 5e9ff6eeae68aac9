/*
 * Maps each Prices field to a column of the Prices table, with every column named after its field.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PricesTableImpl(override val mapping: Map<String, Any> = mapOf(
      "autoIncrement" to "autoIncrement"
    , "orderPositionId" to "orderPositionId"
    , "quantity" to "quantity"
    , "netPrice" to "netPrice"
    , "grossPrice" to "grossPrice"
    )) : DatabaseTable<Prices>(Prices::class.java) {

    override val tableName: String = "Prices"

    /**
     * Column getters have no backing field, so they work here although declared below; mapping is
     * already set by the primary constructor.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
          autoIncrement
        , orderPositionId
        , quantity
        , netPrice
        , grossPrice
    )

    override fun withPrefix(prefix: String, separator: String) : PricesTableImpl {
        // Returns a new copy rather than altering this one, so the shared PricesTable keeps its
        // names.
        return copy(super.withPrefix(mapping, prefix + separator))
    }

    val autoIncrement: DatabaseProperty get() = get("autoIncrement")
    val orderPositionId: DatabaseProperty get() = get("orderPositionId")
    val quantity: DatabaseProperty get() = get("quantity")
    val netPrice: DatabaseProperty get() = get("netPrice")
    val grossPrice: DatabaseProperty get() = get("grossPrice")
}
