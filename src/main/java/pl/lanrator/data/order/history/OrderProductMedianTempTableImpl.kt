/*
 * Describes how the seven fields of OrderProductMedianTemp map to names in the
 * OrderProductMedianTemp table. Each field is exposed as a DatabaseProperty, looked up by key
 * through get and cast. A prefixed variant is a new copy with a rewritten mapping, so the shared
 * default instance is left unchanged.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OrderProductMedianTempTableImpl(override val mapping: Map<String, Any> = mapOf(
    "contractorId" to "contractorId",
    "headerId" to "headerId",
    "orderPositionId" to "orderPositionId",
    "productId" to "productId",
    "realAmount" to "realAmount",
    "netPrice" to "netPrice",
    "grossPrice" to "grossPrice",
)) : DatabaseTable<OrderProductMedianTemp>(OrderProductMedianTemp::class.java) {
    override val tableName: String = "OrderProductMedianTemp"


    /**
     * Built from the getters below. Because mapping is a constructor property, it is set before
     * this initializer reads them, and a failing cast throws during construction.
     */
    override val allProperties = mapProperties(contractorId,headerId,orderPositionId,productId,realAmount,netPrice,grossPrice)

val contractorId : DatabaseProperty
         get() = get("contractorId") as DatabaseProperty

val grossPrice : DatabaseProperty
         get() = get("grossPrice") as DatabaseProperty

val headerId : DatabaseProperty
         get() = get("headerId") as DatabaseProperty

val netPrice : DatabaseProperty
         get() = get("netPrice") as DatabaseProperty

val orderPositionId : DatabaseProperty
         get() = get("orderPositionId") as DatabaseProperty

val productId : DatabaseProperty
         get() = get("productId") as DatabaseProperty

val realAmount : DatabaseProperty
         get() = get("realAmount") as DatabaseProperty

/**
 * For prefix "h" and separator ".", the mapping is rewritten with "h.". copy leaves this instance
 * intact.
 */
override fun withPrefix(prefix: String, separator: String): OrderProductMedianTempTableImpl {
return copy(mapping = mapping.withPrefix(prefix+separator))
}
}
