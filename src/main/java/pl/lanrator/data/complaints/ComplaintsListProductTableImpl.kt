/*
 * Describes the ComplaintsListProduct table to the DatabaseTable base by mapping its eight field
 * keys to database properties. Typed accessors look each key up in that mapping, and allProperties
 * lists them in mapping order. withPrefix returns a copy whose mapping is rewritten with a joined
 * prefix.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintsListProductTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" pairWithDatabaseProperty "id",
        "complaintNo" pairWithDatabaseProperty "complaintNo",
        "name" pairWithDatabaseProperty "name",
        "quantity" pairWithDatabaseProperty "quantity",
        "priceNet" pairWithDatabaseProperty "priceNet",
        "reason" pairWithDatabaseProperty "reason",
        "deliveryId" pairWithDatabaseProperty "deliveryId",
        "status" pairWithDatabaseProperty "status",
    )
) : DatabaseTable<ComplaintsListProduct>(ComplaintsListProduct::class.java) {

    override val tableName: String = "ComplaintsListProduct"
    /**
     * Initialised while the object is constructed, reading through the accessors below, so each
     * key used there must already exist in mapping.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        complaintNo,
        name,
        quantity,
        priceNet,
        reason,
        deliveryId,
        status
    )
    /**
     * Because copy runs the constructor again, allProperties is rebuilt from the prefixed mapping
     * rather than kept from this instance.
     */
    override fun withPrefix(
        prefix: String,
        separator: String
    ): ComplaintsListProductTableImpl =
        copy(mapping = withPrefix(mapping, "$prefix$separator"))

    /**
     * The cast fails at runtime if the stored entry is not a DatabaseProperty.
     */
    val id get() = get(key = "id") as DatabaseProperty

    val complaintNo get() = get(key = "complaintNo") as DatabaseProperty

    val name get() = get(key = "name") as DatabaseProperty

    val quantity get() = get(key = "quantity") as DatabaseProperty

    val priceNet get() = get(key = "priceNet") as DatabaseProperty

    val reason get() = get(key = "reason") as DatabaseProperty

    val deliveryId get() = get(key = "deliveryId") as DatabaseProperty

    val status get() = get(key = "status") as DatabaseProperty
}
