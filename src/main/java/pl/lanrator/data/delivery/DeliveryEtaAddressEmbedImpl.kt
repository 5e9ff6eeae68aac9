/*
 * Maps the fields of DeliveryEtaAddress to database properties for an embedded entity that has no
 * table of its own. Getters resolve entries by name from the mapping. withPrefix returns a copy
 * whose mapping comes from the base withPrefix applied to the prefix plus the separator.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeliveryEtaAddressEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "contractorId" to "contractorId",
        "alternative" to "alternative",
        "city" to "city",
        "street" to "street",
        "zipCode" to "zipCode",
        "name" to "name",
        "array" to "array"
    ),
) : DatabaseTable<DeliveryEtaAddress>(DeliveryEtaAddress::class.java) {
    override fun withPrefix(prefix: String, separator: String): DeliveryEtaAddressEmbedImpl =
        copy(withPrefix(mapping, prefix + separator))

    val alternative: DatabaseProperty
        get() = get("alternative") as DatabaseProperty

    /**
     * On DeliveryEtaAddress, array is a computed getter with no backing field, yet it is mapped
     * and listed here like the stored fields.
     */
    val array: DatabaseProperty
        get() = get("array") as DatabaseProperty

    val city: DatabaseProperty
        get() = get("city") as DatabaseProperty

    val contractorId: DatabaseProperty
        get() = get("contractorId") as DatabaseProperty

    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty

    val street: DatabaseProperty
        get() = get("street") as DatabaseProperty

    /**
     * Reading tableName always throws, so this descriptor can only be used through its properties.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    val zipCode: DatabaseProperty
        get() = get("zipCode") as DatabaseProperty

    override val allProperties = mapProperties(
        contractorId,
        alternative,
        city,
        street,
        zipCode,
        name,
        array,
    )
}
