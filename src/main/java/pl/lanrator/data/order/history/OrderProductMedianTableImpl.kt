/*
 * Maps the five OrderProductMedian fields onto database properties under the OrderProductMedian
 * table, following the same pattern as the order position table. That pattern is a name-keyed
 * mapping, getters that look up those keys, and an allProperties list built from the getters.
 * withPrefix returns a copy built from a rewritten mapping.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OrderProductMedianTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty("productId", "productId"),
        pairWithDatabaseProperty("contractorId", "contractorId"),
        pairWithDatabaseProperty("amountMedian", "amountMedian"),
        pairWithDatabaseProperty("netPriceMedian", "netPriceMedian"),
        pairWithDatabaseProperty(
            "grossPriceMedian",
            "grossPriceMedian"
        ),
    )
) : DatabaseTable<OrderProductMedian>(
    OrderProductMedian::class.java
) {

    override val tableName: String = "OrderProductMedian"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        productId,
        contractorId,
        amountMedian,
        netPriceMedian,
        grossPriceMedian
    )

    /**
     * As in the order position table, copy reruns the constructor, so the copy's allProperties is
     * rebuilt from the prefixed mapping while tableName stays fixed.
     */
    override fun withPrefix(prefix: String, separator: String): OrderProductMedianTableImpl {
        return copy(mapping = withPrefix(mapping, prefix + separator))
    }

    val productId: DatabaseProperty get() = this["productId"]

    val contractorId: DatabaseProperty get() = this["contractorId"]

    val amountMedian: DatabaseProperty get() = this["amountMedian"]

    val netPriceMedian: DatabaseProperty get() = this["netPriceMedian"]

    val grossPriceMedian: DatabaseProperty get() = this["grossPriceMedian"]
}
