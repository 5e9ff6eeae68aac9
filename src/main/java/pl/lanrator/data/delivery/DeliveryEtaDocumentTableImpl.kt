/*
 * Describes the DeliveryEtaDocument table to the DatabaseTable base through a mapping with four
 * entries, one for each field that the getters pass to get. Each getter casts the lookup result to
 * DatabaseProperty. allProperties is built once for each instance.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeliveryEtaDocumentTableImpl(
    override val mapping : Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "DeliveryEtaDocumentName" pairWithDatabaseProperty "name",
        "url" to "url",
        "DeliveryEtaDocumentTransportId" pairWithDatabaseProperty "transportId",
    )
) : DatabaseTable<DeliveryEtaDocument>(DeliveryEtaDocument::class.java) {
    override val tableName = "DeliveryEtaDocument"
    /**
     * The cast throws if get returns null or anything other than a DatabaseProperty, and
     * allProperties calls every getter during construction.
     */
    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty
    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty
    val url: DatabaseProperty
        get() = get("url") as DatabaseProperty
    val transportId: DatabaseProperty
        get() = get("transportId") as DatabaseProperty

    override val allProperties = mapProperties(
        autoIncrement,
        name,
        url,
        transportId
    )

    /**
     * Prefix and separator are joined first, so "eta" and "_" pass "eta_". The result is a new
     * instance whose allProperties is rebuilt from the prefixed mapping, and this instance stays
     * unchanged.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(
        mapping = mapping.withPrefix("$prefix$separator")
    )
}
