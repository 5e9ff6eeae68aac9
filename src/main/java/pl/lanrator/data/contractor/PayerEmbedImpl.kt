/*
 * Describes the column names for a Payer's five keys when stored embedded inside another table's
 * mapping. Each accessor looks its key up through the inherited get and casts the result to
 * DatabaseProperty.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PayerEmbedImpl(override val mapping: Map<String, Any> = mapOf(
    "id" to "id",
    "name" to "name",
    "taxNumber" to "taxNumber",
    "address" to "address",
    "accountNumber" to "accountNumber"
))
    : DatabaseTable<Payer>(Payer::class.java) {

    /**
     * Joins prefix and separator before calling the map's withPrefix, so "payer" and "_" pass
     * "payer_". The copy gets its own allProperties, and this instance stays unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): PayerEmbedImpl = copy(mapping = mapping.withPrefix(prefix + separator))


    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty

    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty

    val taxNumber: DatabaseProperty
        get() = get("taxNumber") as DatabaseProperty

    val address: DatabaseProperty
        get() = get("address") as DatabaseProperty

    val accountNumber: DatabaseProperty
        get() = get("accountNumber") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> = mapProperties(id, name, taxNumber, address, accountNumber)


    /**
     * Any read throws IllegalStateException, so code that asks an embedded mapping for its table
     * fails at that point.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")
}
